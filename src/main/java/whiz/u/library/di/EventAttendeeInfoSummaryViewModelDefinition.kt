/*
 * Builds the event attendee summary view model on top of the event repository implementation
 * resolved from the Koin scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.data.view_model.EventAttendeeInfoSummaryViewModel

internal val EventAttendeeInfoSummaryViewModelDefinition: Scope.(ParametersHolder) -> EventAttendeeInfoSummaryViewModel = { EventAttendeeInfoSummaryViewModel(get<EventRepositoryImpl>()) }
