/*
 * Koin definition that builds ScheduleListViewModel on the planner repository, which the scope
 * resolves by concrete implementation type. Parameters are ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl
import whiz.u.library.data.view_model.ScheduleListViewModel

val scheduleListViewModelFactory: Function2<Scope, ParametersHolder, ScheduleListViewModel> = { scope, _ ->
    ScheduleListViewModel(
        scope.get<PlannerRepositoryImpl>()
    )
}
