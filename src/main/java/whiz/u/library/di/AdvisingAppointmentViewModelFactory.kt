/*
 * Supplies the advising appointment view model to Koin, wiring in the repository resolved from the
 * requesting scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.AdvisingAppointmentRepositoryImpl
import whiz.u.library.data.view_model.AdvisingAppointmentViewModel

internal object AdvisingAppointmentViewModelFactory :
    (Scope, ParametersHolder) -> AdvisingAppointmentViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): AdvisingAppointmentViewModel {
        // This resolves the concrete AdvisingAppointmentRepositoryImpl type rather than an
        // interface; parametersHolder goes unused, so injected parameters are dropped.
        return AdvisingAppointmentViewModel(
            advisingAppointmentRepository = scope.get(AdvisingAppointmentRepositoryImpl::class),
        )
    }
}
