/*
 * Koin factory for EnrollmentCacheImpl. It hands the cache the Android context registered with
 * Koin and ignores the call parameters.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.EnrollmentCacheImpl

internal object EnrollmentCacheDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        EnrollmentCacheImpl(scope.androidContext())
}
