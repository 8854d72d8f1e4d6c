/*
 * Koin definition that builds RoomReservationViewModel on the room reservation repository. The
 * scope resolves the repository by concrete implementation class, and any passed parameters are
 * ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.RoomReservationRepositoryImpl
import whiz.u.library.data.view_model.RoomReservationViewModel

val roomReservationViewModelFactory: Function2<Scope, ParametersHolder, RoomReservationViewModel> =
    { scope, _ ->
        RoomReservationViewModel(
            scope.get<RoomReservationRepositoryImpl>()
        )
    }
