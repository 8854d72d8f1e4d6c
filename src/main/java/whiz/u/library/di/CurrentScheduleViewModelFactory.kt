/*
 * Koin definition that gives CurrentScheduleViewModel the advisee repository as its data source,
 * resolved from the scope. Injection parameters are ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.data.view_model.CurrentScheduleViewModel

val currentScheduleViewModelFactory: Function2<Scope, ParametersHolder, CurrentScheduleViewModel> = { scope, _ ->
    CurrentScheduleViewModel(
        scope.get<AdviseeRepositoryImpl>()
    )
}
