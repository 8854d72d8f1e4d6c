/*
 * Creates a RoomReservationRepositoryImpl over the RoomReservationApiImpl resolved from the Koin
 * scope; Koin throws at resolution if that API has no definition.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.RoomReservationApiImpl
import whiz.u.library.data.repository.impl.RoomReservationRepositoryImpl

object RoomReservationRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      RoomReservationRepositoryImpl(scope.get<RoomReservationApiImpl>())
}
