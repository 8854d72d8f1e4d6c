/*
 * Module-internal Koin definition that constructs a new e-wallet transfer API implementation with
 * no dependencies, ignoring scope and parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.KrungsriEWalletTransferApiImpl

internal val krungsriEWalletTransferApiFactory: Function2<Scope, ParametersHolder, KrungsriEWalletTransferApiImpl> =
    { scope, _ ->
        KrungsriEWalletTransferApiImpl()
    }
