/*
 * Koin definition that returns a fresh MajorDeclarationApiImpl each time it runs, taking nothing
 * from the scope or parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.MajorDeclarationApiImpl

val majorDeclarationApiFactory: Function2<Scope, ParametersHolder, MajorDeclarationApiImpl> =
    { scope, _ ->
        MajorDeclarationApiImpl()
    }
