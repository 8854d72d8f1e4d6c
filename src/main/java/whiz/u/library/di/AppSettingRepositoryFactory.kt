/*
 * Builds AppSettingRepositoryImpl over the AppSettingApiImpl resolved from the Koin scope, which
 * AppSettingApiFactory can supply. That API class must have a definition in the scope when this
 * runs.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.AppSettingApiImpl
import whiz.u.library.data.repository.impl.AppSettingRepositoryImpl

object AppSettingRepositoryFactory : (Scope, ParametersHolder) -> AppSettingRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppSettingRepositoryImpl {
        return AppSettingRepositoryImpl(
            remoteSource = scope.get<AppSettingApiImpl>(),
        )
    }
}
