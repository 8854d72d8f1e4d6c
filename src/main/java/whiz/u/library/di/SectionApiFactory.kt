/*
 * Returns a new SectionApiImpl built with no arguments; the Koin scope and parameters passed in
 * are never read.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.remote.impl.SectionApiImpl

internal object SectionApiFactory :
    (Scope, ParametersHolder) -> SectionApiImpl {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): SectionApiImpl {
        return SectionApiImpl()
    }
}
