/*
 * Produces a StudentApiImpl through its no-argument constructor, ignoring both the Koin scope and
 * the supplied parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.remote.impl.StudentApiImpl

internal object StudentApiFactory :
    (Scope, ParametersHolder) -> StudentApiImpl {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): StudentApiImpl {
        return StudentApiImpl()
    }
}
