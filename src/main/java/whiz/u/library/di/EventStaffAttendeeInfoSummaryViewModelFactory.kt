/*
 * Creates the EventStaffAttendeeInfoSummaryViewModel for Koin, injecting the event staff
 * repository obtained from the supplied scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.EventStaffRepositoryImpl
import whiz.u.library.data.view_model.EventStaffAttendeeInfoSummaryViewModel

internal object EventStaffAttendeeInfoSummaryViewModelFactory : (Scope, ParametersHolder) -> EventStaffAttendeeInfoSummaryViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): EventStaffAttendeeInfoSummaryViewModel {
        // The event list view model factory requests this same repository type, so both get one
        // instance if it is registered as a single.
        return EventStaffAttendeeInfoSummaryViewModel(
            scope.get<EventStaffRepositoryImpl>()
        )
    }
}
