/*
 * Koin factory that builds a CourseSearchViewModel from two scope-resolved repositories: one for
 * course search and one for the planner.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.CourseSearchRepositoryImpl
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl
import whiz.u.library.data.view_model.CourseSearchViewModel

object CourseSearchViewModelFactory : (Scope, ParametersHolder) -> CourseSearchViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CourseSearchViewModel {
        val repo = scope.get<CourseSearchRepositoryImpl>()
        val planner = scope.get<PlannerRepositoryImpl>()
        // The search repository comes first and the planner second, matching the constructor.
        return CourseSearchViewModel(repo, planner)
    }
}
