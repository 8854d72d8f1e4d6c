/*
 * Returns a new CustomGroupApiImpl on each call, needing nothing from the scope or the parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.CustomGroupApiImpl

object CustomGroupApiFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any = CustomGroupApiImpl()
}
