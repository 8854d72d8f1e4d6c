/*
 * Creates AdvisingAppointmentTimeSlotViewModel for Koin, handing it the appointment repository
 * resolved from the calling scope; its signature matches a Koin definition.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.AdvisingAppointmentRepositoryImpl
import whiz.u.library.data.view_model.AdvisingAppointmentTimeSlotViewModel

/**
 * [AdvisingAppointmentTimeSlotViewModel]'s provider
 */
object AdvisingAppointmentTimeSlotViewModelProvider: Function2<Scope, ParametersHolder, AdvisingAppointmentTimeSlotViewModel> {
    /**
     * Resolves AdvisingAppointmentRepositoryImpl by its concrete type, so that type must be
     * registered in the module graph; the parameters holder is never read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AdvisingAppointmentTimeSlotViewModel {
        return AdvisingAppointmentTimeSlotViewModel(scope.get<AdvisingAppointmentRepositoryImpl>())
    }
}
