/*
 * Koin definition that constructs StudentProfileCacheImpl with the Android Context obtained
 * through the scope's androidContext lookup.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.StudentProfileCacheImpl

internal object StudentProfileCacheFactory : (Scope, ParametersHolder) -> StudentProfileCacheImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): StudentProfileCacheImpl {
        // Like the other context-based factories, this throws unless androidContext was supplied
        // when Koin started.
        return StudentProfileCacheImpl(
            scope.androidContext()
        )
    }
}
