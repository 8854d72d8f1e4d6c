/*
 * Builds an AcademicCalendarViewModel by resolving AcademicCalendarRepositoryImpl from the given
 * Koin scope, so that repository must be defined there first.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AcademicCalendarRepositoryImpl
import whiz.u.library.data.view_model.AcademicCalendarViewModel

val AcademicCalendarViewModelFactory = { scope: Scope, params: ParametersHolder ->
    AcademicCalendarViewModel(scope.get<AcademicCalendarRepositoryImpl>())
}
