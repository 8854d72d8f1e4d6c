/*
 * Module-internal Koin definition that constructs a LibraryApiImpl with no dependencies. Scope and
 * parameters go unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.LibraryApiImpl

internal val libraryApiFactory: Function2<Scope, ParametersHolder, LibraryApiImpl> = { scope, _ ->
    LibraryApiImpl()
}
