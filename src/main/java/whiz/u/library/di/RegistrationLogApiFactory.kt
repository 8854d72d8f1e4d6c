/*
 * Returns a new RegistrationLogApiImpl on each call, using neither the scope nor the parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.RegistrationLogApiImpl

object RegistrationLogApiFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any = RegistrationLogApiImpl()
}
