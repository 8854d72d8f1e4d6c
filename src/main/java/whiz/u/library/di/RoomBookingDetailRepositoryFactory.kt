/*
 * Creates a RoomBookingDetailRepositoryImpl over the RoomBookingDetailApiImpl resolved from the
 * Koin scope; Koin throws at resolution if that API has no definition.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.RoomBookingDetailApiImpl
import whiz.u.library.data.repository.impl.RoomBookingDetailRepositoryImpl

object RoomBookingDetailRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      RoomBookingDetailRepositoryImpl(scope.get<RoomBookingDetailApiImpl>())
}
