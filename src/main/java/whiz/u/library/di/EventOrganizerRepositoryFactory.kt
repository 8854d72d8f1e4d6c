/*
 * Module-internal Koin factory that builds an EventOrganizerRepositoryImpl around an
 * EventOrganizerApiImpl resolved from the scope; parameters are ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.EventOrganizerApiImpl
import whiz.u.library.data.repository.impl.EventOrganizerRepositoryImpl

internal object EventOrganizerRepositoryFactory : (Scope, ParametersHolder) -> EventOrganizerRepositoryImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EventOrganizerRepositoryImpl {
        val api = scope.get<EventOrganizerApiImpl>()
        return EventOrganizerRepositoryImpl(api)
    }
}
