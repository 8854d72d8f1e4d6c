/*
 * Koin definition that builds the graduation-check repository on its API alone, with no cache. The
 * API is looked up by concrete class, so it must be registered under that type.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.CheckGraduationApiImpl
import whiz.u.library.data.repository.impl.CheckGraduationRepositoryImpl

val checkGraduationRepositoryFactory: Function2<Scope, ParametersHolder, CheckGraduationRepositoryImpl> =
    { scope, _ ->
        CheckGraduationRepositoryImpl(
            scope.get<CheckGraduationApiImpl>()
        )
    }
