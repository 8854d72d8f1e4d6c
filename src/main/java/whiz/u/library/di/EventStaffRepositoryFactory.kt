/*
 * Module-internal factory that builds an EventStaffRepositoryImpl on top of the EventStaffApiImpl
 * the Koin scope resolves, its only constructor argument.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.EventStaffApiImpl
import whiz.u.library.data.repository.impl.EventStaffRepositoryImpl

internal val EventStaffRepositoryFactory =
    { scope: Scope, params: ParametersHolder ->
        EventStaffRepositoryImpl(
            scope.get<EventStaffApiImpl>(),
        )
    }
