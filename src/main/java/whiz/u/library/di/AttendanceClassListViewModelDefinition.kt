/*
 * Koin definition that builds an AttendanceClassListViewModel from the AttendanceRepositoryImpl
 * resolved in the same scope, and ignores the parameters holder.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AttendanceRepositoryImpl
import whiz.u.library.data.view_model.AttendanceClassListViewModel

val AttendanceClassListViewModelDefinition: Scope.(ParametersHolder) -> AttendanceClassListViewModel = {
    AttendanceClassListViewModel(
        get<AttendanceRepositoryImpl>()
    )
}
