/*
 * Supplies a Koin definition lambda that ignores its scope and parameters and builds a new
 * UserSettingApiImpl.
 */
package whiz.uspark.pro.android.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.uspark.pro.android.data.remote.impl.UserSettingApiImpl

object UserSettingApiFactory {

    val instance =
        { _: Scope, _: ParametersHolder ->
            UserSettingApiImpl()
        }
}
