/*
 * Builds a new UserSettingApiImpl with no dependencies, disregarding the Koin scope and parameters
 * it receives.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.UserSettingApiImpl

internal object UserSettingApiDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        UserSettingApiImpl()
}
