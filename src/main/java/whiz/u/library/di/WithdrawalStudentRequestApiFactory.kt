/*
 * Returns a new WithdrawalStudentRequestApiImpl with no dependencies for Koin; it reads neither
 * the scope nor the parameters, so every call constructs it the same way.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.remote.impl.WithdrawalStudentRequestApiImpl

internal object WithdrawalStudentRequestApiFactory :
    (Scope, ParametersHolder) -> WithdrawalStudentRequestApiImpl {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): WithdrawalStudentRequestApiImpl {
        return WithdrawalStudentRequestApiImpl()
    }
}
