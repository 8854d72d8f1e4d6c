/*
 * Koin definition that builds PlannerCacheImpl with the Android context, so Koin must have an
 * Android context registered.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.PlannerCacheImpl

val PlannerCacheDefinition: Scope.(ParametersHolder) -> PlannerCacheImpl = {
    PlannerCacheImpl(androidContext())
}
