/*
 * Koin factory that builds a ClassMemberRepositoryImpl from two scope-resolved sources: a
 * ClassMemberCacheImpl and a ClassMemberApiImpl. Passed parameters are unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.ClassMemberCacheImpl
import whiz.u.library.data.remote.impl.ClassMemberApiImpl
import whiz.u.library.data.repository.impl.ClassMemberRepositoryImpl

object ClassMemberRepositoryFactory : (Scope, ParametersHolder) -> ClassMemberRepositoryImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ClassMemberRepositoryImpl {
        val localDataSource = scope.get<ClassMemberCacheImpl>()
        val remoteDataSource = scope.get<ClassMemberApiImpl>()
        // Argument order matters: the local cache goes first and the remote API second, matching
        // the constructor's positions.
        return ClassMemberRepositoryImpl(localDataSource, remoteDataSource)
    }
}
