/*
 * Koin factory for LibraryRepositoryImpl. It resolves two dependencies, the local LibraryCacheImpl
 * and the remote LibraryApiImpl, from the same scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.LibraryCacheImpl
import whiz.u.library.data.remote.impl.LibraryApiImpl
import whiz.u.library.data.repository.impl.LibraryRepositoryImpl

internal object LibraryRepositoryDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        LibraryRepositoryImpl(scope.get<LibraryCacheImpl>(), scope.get<LibraryApiImpl>())
}
