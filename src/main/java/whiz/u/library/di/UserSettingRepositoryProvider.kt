/*
 * Creates UserSettingRepositoryImpl for Koin, backed only by a remote API resolved from the
 * calling scope, with no local cache.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.remote.impl.UserSettingApiImpl
import whiz.u.library.data.repository.impl.UserSettingRepositoryImpl

/**
 * [UserSettingRepository]'s Provider
 */
object UserSettingRepositoryProvider: Function2<Scope, ParametersHolder, UserSettingRepositoryImpl> {
    /**
     * Resolves the concrete UserSettingApiImpl type, so a definition for that exact type must be
     * registered; the parameters holder is not read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserSettingRepositoryImpl {
        return UserSettingRepositoryImpl(scope.get<UserSettingApiImpl>())
    }
}
