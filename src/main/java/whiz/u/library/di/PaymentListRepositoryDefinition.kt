/*
 * Builds the payment list repository from the list-specific API implementation, which is separate
 * from the API the payment repository uses.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.PaymentListApiImpl
import whiz.u.library.data.repository.impl.PaymentListRepositoryImpl

internal val PaymentListRepositoryDefinition: Scope.(ParametersHolder) -> PaymentListRepositoryImpl = { PaymentListRepositoryImpl(get<PaymentListApiImpl>()) }
