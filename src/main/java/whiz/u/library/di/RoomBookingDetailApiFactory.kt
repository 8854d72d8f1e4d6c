/*
 * Creates a new RoomBookingDetailApiImpl with no dependencies, so nothing is resolved from the
 * scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.RoomBookingDetailApiImpl

val RoomBookingDetailApiFactory =
    { scope: Scope, params: ParametersHolder ->
        RoomBookingDetailApiImpl()
    }
