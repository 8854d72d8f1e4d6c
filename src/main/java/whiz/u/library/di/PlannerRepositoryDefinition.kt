/*
 * Builds the planner repository from a local cache and a remote API. Both are resolved from Koin
 * and passed cache first, API second.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.PlannerCacheImpl
import whiz.u.library.data.remote.impl.PlannerApiImpl
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl

internal val PlannerRepositoryDefinition: Scope.(ParametersHolder) -> PlannerRepositoryImpl = { PlannerRepositoryImpl(get<PlannerCacheImpl>(), get<PlannerApiImpl>()) }
