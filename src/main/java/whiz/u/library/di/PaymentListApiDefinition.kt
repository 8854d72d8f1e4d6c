/*
 * Koin definition that constructs a PaymentListApiImpl with no dependencies or parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.PaymentListApiImpl

val PaymentListApiDefinition: Scope.(ParametersHolder) -> PaymentListApiImpl = {
    PaymentListApiImpl()
}
