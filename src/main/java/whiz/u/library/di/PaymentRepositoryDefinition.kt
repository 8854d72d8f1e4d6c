/*
 * Wraps the payment API implementation, resolved from the scope, in the payment repository that
 * the payment view model requests.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.PaymentApiImpl
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl

internal val PaymentRepositoryDefinition: Scope.(ParametersHolder) -> PaymentRepositoryImpl = { PaymentRepositoryImpl(get<PaymentApiImpl>()) }
