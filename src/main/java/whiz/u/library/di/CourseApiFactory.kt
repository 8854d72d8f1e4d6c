/*
 * Provides CourseApiImpl to Koin as a plain no-argument construction with no scope lookups.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.CourseApiImpl

internal object CourseApiFactory : (Scope, ParametersHolder) -> CourseApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): CourseApiImpl {
        // Every invocation constructs a fresh instance, so any sharing depends on how it is
        // registered.
        return CourseApiImpl()
    }
}
