/*
 * Koin factory that builds a CourseSearchCacheImpl from the Koin-registered Android Context;
 * resolution fails if startup supplied no context.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.CourseSearchCacheImpl

object CourseSearchCacheFactory : (Scope, ParametersHolder) -> CourseSearchCacheImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CourseSearchCacheImpl {
        return CourseSearchCacheImpl(scope.androidContext())
    }
}
