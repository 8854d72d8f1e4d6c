/*
 * Builds the event detail view model from the same event repository type that the attendee summary
 * definition resolves.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.data.view_model.EventDetailViewModel

internal val EventDetailViewModelDefinition: Scope.(ParametersHolder) -> EventDetailViewModel = { EventDetailViewModel(get<EventRepositoryImpl>()) }
