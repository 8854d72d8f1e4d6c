/*
 * Creates the payment API with no dependencies. The payment repository definition resolves and
 * consumes it.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.PaymentApiImpl

internal val PaymentApiDefinition: Scope.(ParametersHolder) -> PaymentApiImpl = { PaymentApiImpl() }
