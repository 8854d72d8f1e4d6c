/*
 * Builds the examination view model from two repositories resolved in the Koin scope, passing
 * examination first and enrollment second. Parameters supplied to the definition are ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.EnrollmentRepositoryImpl
import whiz.u.library.data.repository.impl.ExaminationRepositoryImpl
import whiz.u.library.data.view_model.StudentExaminationViewModel

internal val StudentExaminationViewModelDefinition: Scope.(ParametersHolder) -> StudentExaminationViewModel = { StudentExaminationViewModel(get<ExaminationRepositoryImpl>(), get<EnrollmentRepositoryImpl>()) }
