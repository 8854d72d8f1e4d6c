/*
 * Creates the academic calendar cache for Koin, passing it the Android context taken from the
 * resolving scope.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.local.impl.AcademicCalendarCacheImpl

internal object AcademicCalendarCacheFactory :
    (Scope, ParametersHolder) -> AcademicCalendarCacheImpl {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): AcademicCalendarCacheImpl {
        // androidContext() needs Koin to have been started with an Android context registered.
        return AcademicCalendarCacheImpl(scope.androidContext())
    }
}
