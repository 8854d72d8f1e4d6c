/*
 * Creates an EventOrganizerApiImpl with no dependencies for Koin; the scope and the parameters it
 * receives are both ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.remote.impl.EventOrganizerApiImpl

internal object EventOrganizerApiFactory :
    (Scope, ParametersHolder) -> EventOrganizerApiImpl {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): EventOrganizerApiImpl {
        return EventOrganizerApiImpl()
    }
}
