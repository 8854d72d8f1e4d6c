/*
 * Koin definition that builds an EventListViewModel from the EventRepositoryImpl resolved in the
 * same scope, and ignores the parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.data.view_model.EventListViewModel

val EventListViewModelDefinition: Scope.(ParametersHolder) -> EventListViewModel
    = {
        EventListViewModel(
            get<EventRepositoryImpl>()
        )
    }
