/*
 * Builds GuardianCacheImpl from the Android Context that Koin holds. androidContext() throws
 * unless Koin was started with an Android context.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.GuardianCacheImpl

object GuardianCacheFactory : (Scope, ParametersHolder) -> GuardianCacheImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GuardianCacheImpl {
        return GuardianCacheImpl(
            context = scope.androidContext(),
        )
    }
}
