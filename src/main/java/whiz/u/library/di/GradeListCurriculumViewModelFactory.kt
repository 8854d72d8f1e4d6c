/*
 * Builds a GradeListCurriculumViewModel around a StudentRepositoryImpl from the Koin scope, the
 * same repository type several other view model factories resolve.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.StudentRepositoryImpl
import whiz.u.library.data.view_model.GradeListCurriculumViewModel

val GradeListCurriculumViewModelFactory = { scope: Scope, params: ParametersHolder ->
    GradeListCurriculumViewModel(scope.get<StudentRepositoryImpl>())
}
