/*
 * Builds the advising appointment session view model, pulling its repository from the same Koin
 * scope that asks for the view model.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.AdvisingAppointmentRepositoryImpl
import whiz.u.library.data.view_model.AdvisingAppointmentSessionViewModel

internal object AdvisingAppointmentSessionViewModelFactory :
    (Scope, ParametersHolder) -> AdvisingAppointmentSessionViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): AdvisingAppointmentSessionViewModel {
        // The lookup is by the concrete AdvisingAppointmentRepositoryImpl class, so a definition
        // must be registered under that type; passed parameters are ignored.
        return AdvisingAppointmentSessionViewModel(
            advisingAppointmentRepository = scope.get(AdvisingAppointmentRepositoryImpl::class),
        )
    }
}
