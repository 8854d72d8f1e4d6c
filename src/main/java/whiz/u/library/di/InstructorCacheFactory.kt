/*
 * Builds InstructorCacheImpl from Koin's Android Context, in the same way as GuardianCacheFactory.
 * Koin must have been started with androidContext, or resolving the context throws.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.InstructorCacheImpl

object InstructorCacheFactory : (Scope, ParametersHolder) -> InstructorCacheImpl {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: ParametersHolder): InstructorCacheImpl {
        return InstructorCacheImpl(
            context = scope.androidContext(),
        )
    }
}
