/*
 * Builds a new e-wallet API implementation with no constructor arguments, ignoring the Koin scope
 * and parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.KrungsriEWalletApiImpl

internal object KrungsriEWalletApiDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        KrungsriEWalletApiImpl()
}
