/*
 * Constructs the library cache with the Android context registered at Koin startup. Without one,
 * androidContext() throws.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.LibraryCacheImpl

internal val LibraryCacheDefinition: Scope.(ParametersHolder) -> LibraryCacheImpl = { LibraryCacheImpl(androidContext()) }
