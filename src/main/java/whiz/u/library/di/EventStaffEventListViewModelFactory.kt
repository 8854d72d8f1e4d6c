/*
 * Koin factory that builds the EventStaffEventListViewModel on top of EventStaffRepositoryImpl
 * from the calling scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.EventStaffRepositoryImpl
import whiz.u.library.data.view_model.EventStaffEventListViewModel

internal object EventStaffEventListViewModelFactory : (Scope, ParametersHolder) -> EventStaffEventListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): EventStaffEventListViewModel {
        // The lookup uses the concrete Impl type, so the repository must be registered under that
        // class and not only under an interface.
        return EventStaffEventListViewModel(
            scope.get<EventStaffRepositoryImpl>()
        )
    }
}
