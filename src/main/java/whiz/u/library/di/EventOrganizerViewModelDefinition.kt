/*
 * Koin definition that builds EventOrganizerViewModel from the organizer repository and then the
 * event repository, in the order its constructor takes them, both resolved from the same scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.EventOrganizerRepositoryImpl
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.data.view_model.EventOrganizerViewModel

val EventOrganizerViewModelDefinition: Scope.(ParametersHolder) -> EventOrganizerViewModel = {
    EventOrganizerViewModel(
        get<EventOrganizerRepositoryImpl>(),
        get<EventRepositoryImpl>()
    )
}
