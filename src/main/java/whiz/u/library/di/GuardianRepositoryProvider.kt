/*
 * Assembles GuardianRepositoryImpl for Koin from its remote API and local cache, both resolved
 * from the calling scope; its signature matches a Koin definition.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.local.impl.GuardianCacheImpl
import whiz.u.library.data.remote.impl.GuardianApiImpl
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl

/**
 * [GuardianRepository]'s Provider
 */
object GuardianRepositoryProvider: Function2<Scope, ParametersHolder, GuardianRepositoryImpl> {
    /**
     * The API is passed before the cache, the opposite of the instructor and course search
     * repositories, so keep this positional order when editing; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GuardianRepositoryImpl {
        return GuardianRepositoryImpl(
            scope.get<GuardianApiImpl>(),
            scope.get<GuardianCacheImpl>()
        )
    }
}
