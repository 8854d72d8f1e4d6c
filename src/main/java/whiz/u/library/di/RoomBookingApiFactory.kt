/*
 * Creates a new RoomBookingApiImpl with no dependencies, so nothing is resolved from the scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.RoomBookingApiImpl

val RoomBookingApiFactory =
    { scope: Scope, params: ParametersHolder ->
        RoomBookingApiImpl()
    }
