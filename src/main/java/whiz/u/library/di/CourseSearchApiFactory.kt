/*
 * Koin definition for CourseSearchApiImpl, built directly with no dependencies drawn from the
 * scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.CourseSearchApiImpl

internal object CourseSearchApiFactory : (Scope, ParametersHolder) -> CourseSearchApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): CourseSearchApiImpl {
        // A new object is returned on each call, so reuse is decided by the registration.
        return CourseSearchApiImpl()
    }
}
