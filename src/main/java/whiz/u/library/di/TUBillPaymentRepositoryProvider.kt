/*
 * Creates TUBillPaymentRepositoryImpl for Koin, backed only by a remote API resolved from the
 * calling scope, with no local cache.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.remote.impl.TUBillPaymentApiImpl
import whiz.u.library.data.repository.impl.TUBillPaymentRepositoryImpl

/**
 * [TUBillPaymentRepository]'s provider
 */
object TUBillPaymentRepositoryProvider : Function2<Scope, ParametersHolder, TUBillPaymentRepositoryImpl> {
    /**
     * The API is looked up by its concrete TUBillPaymentApiImpl type, so a definition for that
     * type must be registered; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TUBillPaymentRepositoryImpl {
        return TUBillPaymentRepositoryImpl(scope.get<TUBillPaymentApiImpl>())
    }
}
