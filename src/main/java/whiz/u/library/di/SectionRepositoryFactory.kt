/*
 * Builds a SectionRepositoryImpl from a local SectionCacheImpl and a remote SectionApiImpl, both
 * resolved from the Koin scope and passed in constructor order, cache first.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.SectionCacheImpl
import whiz.u.library.data.remote.impl.SectionApiImpl
import whiz.u.library.data.repository.impl.SectionRepositoryImpl

val SectionRepositoryFactory =
    { scope: Scope, params: ParametersHolder ->
        SectionRepositoryImpl(
            scope.get<SectionCacheImpl>(),
            scope.get<SectionApiImpl>(),
        )
    }
