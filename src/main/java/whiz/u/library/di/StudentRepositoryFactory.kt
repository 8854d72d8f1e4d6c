/*
 * Builds a StudentRepositoryImpl from a StudentCacheImpl and a StudentApiImpl resolved in the Koin
 * scope, cache first; several view model factories resolve the resulting repository type.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.StudentCacheImpl
import whiz.u.library.data.remote.impl.StudentApiImpl
import whiz.u.library.data.repository.impl.StudentRepositoryImpl

val StudentRepositoryFactory =
    { scope: Scope, params: ParametersHolder ->
        StudentRepositoryImpl(
            scope.get<StudentCacheImpl>(),
            scope.get<StudentApiImpl>(),
        )
    }
