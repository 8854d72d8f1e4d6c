/*
 * Koin factory building a StudentProfileRepositoryImpl from a cache and an API looked up in the
 * given scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.StudentProfileCacheImpl
import whiz.u.library.data.remote.impl.StudentProfileApiImpl
import whiz.u.library.data.repository.impl.StudentProfileRepositoryImpl

object StudentProfileRepositoryFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, holder: ParametersHolder): StudentProfileRepositoryImpl {
        // Both must be registered under their concrete Impl types, or the scope lookup fails.
        return StudentProfileRepositoryImpl(
            scope.get<StudentProfileCacheImpl>(),
            scope.get<StudentProfileApiImpl>(),
        )
    }
}
