/*
 * Module-internal factory that builds a DirectoryRepositoryImpl, passing the DirectoryApiImpl
 * resolved from the Koin scope as its only constructor argument.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.DirectoryApiImpl
import whiz.u.library.data.repository.impl.DirectoryRepositoryImpl

internal val DirectoryRepositoryFactory =
    { scope: Scope, params: ParametersHolder ->
        DirectoryRepositoryImpl(
            scope.get<DirectoryApiImpl>(),
        )
    }
