/*
 * Builds a StudentCacheImpl for Koin using the application's Android Context taken from the Koin
 * scope.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.StudentCacheImpl

internal object StudentCacheFactory : (Scope, ParametersHolder) -> StudentCacheImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): StudentCacheImpl {
        // Fails at resolution time if Koin was started without an Android context being provided.
        return StudentCacheImpl(
            scope.androidContext()
        )
    }
}
