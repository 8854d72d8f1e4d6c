/*
 * Supplies Koin with an AttendanceInfoViewModel built around the attendance repository taken from
 * the calling scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AttendanceRepositoryImpl
import whiz.u.library.data.view_model.AttendanceInfoViewModel

internal object AttendanceInfoViewModelFactory : (Scope, ParametersHolder) -> AttendanceInfoViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AttendanceInfoViewModel {
        // scope.get throws if no AttendanceRepositoryImpl definition is registered, so that
        // repository must be declared.
        return AttendanceInfoViewModel(
            scope.get<AttendanceRepositoryImpl>()
        )
    }
}
