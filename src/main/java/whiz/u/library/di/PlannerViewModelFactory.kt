/*
 * Builds a PlannerViewModel for Koin from two repositories, section and planner, both looked up in
 * the scope that calls it.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl
import whiz.u.library.data.repository.impl.SectionRepositoryImpl
import whiz.u.library.data.view_model.PlannerViewModel

internal object PlannerViewModelFactory : (Scope, ParametersHolder) -> PlannerViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PlannerViewModel {
        // Lookups happen left to right, so a missing SectionRepositoryImpl fails before the
        // planner repository is requested.
        return PlannerViewModel(
            scope.get<SectionRepositoryImpl>(),
            scope.get<PlannerRepositoryImpl>()
        )
    }
}
