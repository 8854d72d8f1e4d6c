/*
 * Constructs the profile cache from the Android context that Koin startup must provide. Otherwise,
 * resolution throws.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.ProfileCacheImpl

internal val ProfileCacheDefinition: Scope.(ParametersHolder) -> ProfileCacheImpl = { ProfileCacheImpl(androidContext()) }
