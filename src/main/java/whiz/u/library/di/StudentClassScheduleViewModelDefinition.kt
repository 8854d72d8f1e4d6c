/*
 * Builds the class schedule view model over the enrollment repository implementation, the same
 * type the examination view model also resolves.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.EnrollmentRepositoryImpl
import whiz.u.library.data.view_model.StudentClassScheduleViewModel

internal val StudentClassScheduleViewModelDefinition: Scope.(ParametersHolder) -> StudentClassScheduleViewModel = { StudentClassScheduleViewModel(get<EnrollmentRepositoryImpl>()) }
