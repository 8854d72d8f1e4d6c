/*
 * Koin factory for CourseSelectionViewModel. It pulls a CourseRepositoryImpl from the scope as its
 * only dependency and never reads the supplied parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.CourseRepositoryImpl
import whiz.u.library.data.view_model.CourseSelectionViewModel

internal object CourseSelectionViewModelDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        CourseSelectionViewModel(scope.get<CourseRepositoryImpl>())
}
