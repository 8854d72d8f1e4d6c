/*
 * Koin factory for WithdrawalStudentRequestRepositoryImpl. It resolves the concrete
 * WithdrawalStudentRequestApiImpl from the scope and passes it to the constructor, leaving
 * parameters unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.WithdrawalStudentRequestApiImpl
import whiz.u.library.data.repository.impl.WithdrawalStudentRequestRepositoryImpl

internal object WithdrawalStudentRequestRepositoryDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        WithdrawalStudentRequestRepositoryImpl(scope.get<WithdrawalStudentRequestApiImpl>())
}
