/*
 * Builds a GradeEstimationViewModel from the GradeEstimationRepositoryImpl resolved in the Koin
 * scope, which must hold a definition for that repository.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.GradeEstimationRepositoryImpl
import whiz.u.library.data.view_model.GradeEstimationViewModel

val GradeEstimationViewModelFactory = { scope: Scope, params: ParametersHolder ->
    GradeEstimationViewModel(scope.get<GradeEstimationRepositoryImpl>())
}
