/*
 * Creates an EventStaffApiImpl for Koin; its signature matches a Koin definition, so a module can
 * pass it directly.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.remote.impl.EventStaffApiImpl

/**
 * [EventStaffApi]'s provider
 */
object EventStaffApiProvider: Function2<Scope, ParametersHolder, EventStaffApiImpl> {
    /**
     * The constructor takes no arguments, so neither the scope nor the parameters are used here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EventStaffApiImpl {
        return EventStaffApiImpl()
    }
}
