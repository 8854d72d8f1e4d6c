/*
 * Builds PaymentConfirmationRepositoryImpl over the PaymentConfirmationApiImpl resolved from the
 * Koin scope as its remote source. Koin throws if that concrete class has no definition.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.PaymentConfirmationApiImpl
import whiz.u.library.data.repository.impl.PaymentConfirmationRepositoryImpl

object PaymentConfirmationRepositoryFactory : (Scope, ParametersHolder) -> PaymentConfirmationRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentConfirmationRepositoryImpl {
        return PaymentConfirmationRepositoryImpl(
            remoteSource = scope.get<PaymentConfirmationApiImpl>()
        )
    }
}
