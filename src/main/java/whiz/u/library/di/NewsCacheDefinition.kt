/*
 * Constructs the news cache with the Android context held by Koin, which must be set when Koin
 * starts.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.NewsCacheImpl

internal val NewsCacheDefinition: Scope.(ParametersHolder) -> NewsCacheImpl = { NewsCacheImpl(androidContext()) }
