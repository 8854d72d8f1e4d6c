/*
 * Koin factory for ChangePasswordRepositoryImpl. It resolves the concrete ChangePasswordApiImpl
 * from the scope and passes it to the constructor, ignoring parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.ChangePasswordApiImpl
import whiz.u.library.data.repository.impl.ChangePasswordRepositoryImpl

internal object ChangePasswordRepositoryDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        ChangePasswordRepositoryImpl(scope.get<ChangePasswordApiImpl>())
}
