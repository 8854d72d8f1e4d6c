/*
 * Koin factory for RoomBookingViewModel. It injects a RoomBookingRepositoryImpl resolved from the
 * scope and ignores the call parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.RoomBookingRepositoryImpl
import whiz.u.library.data.view_model.RoomBookingViewModel

internal object RoomBookingViewModelDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        RoomBookingViewModel(scope.get<RoomBookingRepositoryImpl>())
}
