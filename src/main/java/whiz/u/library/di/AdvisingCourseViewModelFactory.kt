/*
 * Builds an AdvisingCourseViewModel for Koin by resolving CourseRepositoryImpl from the given
 * scope. The lookup is by concrete class, so that exact type must be registered.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.CourseRepositoryImpl
import whiz.u.library.data.view_model.AdvisingCourseViewModel

object AdvisingCourseViewModelFactory : (Scope, ParametersHolder) -> AdvisingCourseViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdvisingCourseViewModel {
        return AdvisingCourseViewModel(
            courseRepository = scope.get<CourseRepositoryImpl>(),
        )
    }
}
