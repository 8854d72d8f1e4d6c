/*
 * Supplies Koin with a RoomBookingRepositoryImpl backed by the RoomBookingApiImpl found in the
 * scope that invokes this factory.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.RoomBookingApiImpl
import whiz.u.library.data.repository.impl.RoomBookingRepositoryImpl

internal object RoomBookingRepositoryFactory : (Scope, ParametersHolder) -> RoomBookingRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): RoomBookingRepositoryImpl {
        // Only the remote API is injected here. No cache is resolved, unlike the enrollment and
        // advisee repositories.
        return RoomBookingRepositoryImpl(
            scope.get<RoomBookingApiImpl>()
        )
    }
}
