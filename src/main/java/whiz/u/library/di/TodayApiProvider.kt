/*
 * Creates a TodayApiImpl for Koin; its signature matches a Koin definition, so a module can pass
 * it directly.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.remote.impl.TodayApiImpl

/**
 * [TodayApi]'s Provider
 */
object TodayApiProvider: Function2<Scope, ParametersHolder, TodayApiImpl> {
    /**
     * No constructor arguments are needed, so the scope and parameters go unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TodayApiImpl {
        return TodayApiImpl()
    }
}
