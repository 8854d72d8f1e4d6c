/*
 * Creates a CheckGraduationViewModel from the CheckGraduationRepositoryImpl found in the Koin
 * scope, so that repository's definition must be reachable from this scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.CheckGraduationRepositoryImpl
import whiz.u.library.data.view_model.CheckGraduationViewModel

val CheckGraduationViewModelFactory = { scope: Scope, params: ParametersHolder ->
    CheckGraduationViewModel(scope.get<CheckGraduationRepositoryImpl>())
}
