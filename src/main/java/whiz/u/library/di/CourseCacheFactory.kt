/*
 * Koin factory that builds a CourseCacheImpl from the Android Context registered with Koin, so
 * startup must have supplied one.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.CourseCacheImpl

object CourseCacheFactory : (Scope, ParametersHolder) -> CourseCacheImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CourseCacheImpl {
        // androidContext() throws if no Android context was given to Koin.
        return CourseCacheImpl(scope.androidContext())
    }
}
