/*
 * Creates a fresh AppSettingApiImpl on every invoke without resolving anything from the scope;
 * AppSettingRepositoryFactory asks the scope for this type.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.AppSettingApiImpl

object AppSettingApiFactory : (Scope, ParametersHolder) -> AppSettingApiImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppSettingApiImpl {
        return AppSettingApiImpl()
    }
}
