/*
 * Creates ProfileApiImpl for Koin, giving it the Android Context registered with Koin at startup.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.ProfileApiImpl

internal object ProfileApiFactory : (Scope, ParametersHolder) -> ProfileApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileApiImpl {
        // androidContext() throws when Koin was started without androidContext, so this definition
        // needs that setup.
        return ProfileApiImpl(
            scope.androidContext()
        )
    }
}
