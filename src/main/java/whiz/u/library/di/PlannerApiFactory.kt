/*
 * Hands Koin a PlannerApiImpl created with no constructor arguments and no lookups in the scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.PlannerApiImpl

internal object PlannerApiFactory : (Scope, ParametersHolder) -> PlannerApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): PlannerApiImpl {
        // A new instance comes back from every invocation.
        return PlannerApiImpl()
    }
}
