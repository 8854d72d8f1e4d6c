/*
 * Koin factory for RoomBookingDetailViewModel. It takes a RoomBookingDetailRepositoryImpl from the
 * given scope and never reads the supplied parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.RoomBookingDetailRepositoryImpl
import whiz.u.library.data.view_model.RoomBookingDetailViewModel

internal object RoomBookingDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        RoomBookingDetailViewModel(scope.get<RoomBookingDetailRepositoryImpl>())
}
