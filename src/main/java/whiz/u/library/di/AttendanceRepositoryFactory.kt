/*
 * Creates an AttendanceRepositoryImpl around the AttendanceApiImpl resolved from the Koin scope;
 * Koin throws at resolution if that API has no definition.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.AttendanceApiImpl
import whiz.u.library.data.repository.impl.AttendanceRepositoryImpl

object AttendanceRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      AttendanceRepositoryImpl(scope.get<AttendanceApiImpl>())
}
