/*
 * Builds a DirectoryApiImpl from the Android context held by Koin; androidContext() throws if Koin
 * was started without one.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.DirectoryApiImpl

object DirectoryApiFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      DirectoryApiImpl(scope.androidContext())
}
