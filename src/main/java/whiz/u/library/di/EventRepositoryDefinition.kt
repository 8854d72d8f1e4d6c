/*
 * Koin definition, visible only inside this module, that builds EventRepositoryImpl from the cache
 * and then the API implementation; resolution fails if either is not registered.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.EventCacheImpl
import whiz.u.library.data.remote.impl.EventApiImpl
import whiz.u.library.data.repository.impl.EventRepositoryImpl

internal val EventRepositoryDefinition: Scope.(ParametersHolder) -> EventRepositoryImpl = {
    EventRepositoryImpl(get<EventCacheImpl>(),get<EventApiImpl>())
}
