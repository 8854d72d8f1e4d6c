/*
 * Koin definition that builds a PlanListViewModel from the PlannerRepositoryImpl resolved in the
 * same scope, and ignores any parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl
import whiz.u.library.data.view_model.PlanListViewModel

val PlanListViewModelDefinition: Scope.(ParametersHolder) -> PlanListViewModel = {
    PlanListViewModel(get<PlannerRepositoryImpl>())
}
