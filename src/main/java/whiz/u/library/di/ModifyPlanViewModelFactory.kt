/*
 * Builds a ModifyPlanViewModel using the PlannerRepositoryImpl resolved from the Koin scope. The
 * lookup is by concrete class, and each invoke yields a new view model.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl
import whiz.u.library.data.view_model.ModifyPlanViewModel

object ModifyPlanViewModelFactory : (Scope, ParametersHolder) -> ModifyPlanViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ModifyPlanViewModel {
        return ModifyPlanViewModel(
            plannerRepository = scope.get<PlannerRepositoryImpl>()
        )
    }
}
