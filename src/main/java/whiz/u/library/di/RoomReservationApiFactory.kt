/*
 * Koin factory returning a fresh RoomReservationApiImpl for every invocation; neither the scope
 * nor the passed parameters are used.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.RoomReservationApiImpl

object RoomReservationApiFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, holder: ParametersHolder): RoomReservationApiImpl {
        return RoomReservationApiImpl()
    }
}
