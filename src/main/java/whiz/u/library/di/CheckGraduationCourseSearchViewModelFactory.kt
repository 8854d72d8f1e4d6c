/*
 * Creates a CheckGraduationCourseSearchViewModel whose single dependency, a
 * CourseSearchRepositoryImpl, is looked up in the Koin scope; the lookup throws if that type has
 * no definition there.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.CourseSearchRepositoryImpl
import whiz.u.library.data.view_model.CheckGraduationCourseSearchViewModel

val CheckGraduationCourseSearchViewModelFactory =
    { scope: Scope, params: ParametersHolder ->
        CheckGraduationCourseSearchViewModel(
            scope.get<CourseSearchRepositoryImpl>(),
        )
    }
