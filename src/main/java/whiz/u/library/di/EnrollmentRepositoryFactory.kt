/*
 * Assembles an EnrollmentRepositoryImpl for Koin from a local cache and a remote API, both fetched
 * from the scope passed in.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.EnrollmentCacheImpl
import whiz.u.library.data.remote.impl.EnrollmentApiImpl
import whiz.u.library.data.repository.impl.EnrollmentRepositoryImpl

internal object EnrollmentRepositoryFactory : (Scope, ParametersHolder) -> EnrollmentRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): EnrollmentRepositoryImpl {
        // The two lookups run in argument order, cache then API. Either one throws if its type has
        // no definition.
        return EnrollmentRepositoryImpl(
            scope.get<EnrollmentCacheImpl>(),
            scope.get<EnrollmentApiImpl>()
        )
    }
}
