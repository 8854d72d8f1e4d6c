/*
 * Koin definition that builds ProfileRepositoryImpl from the profile cache and then the profile
 * API, resolved in the same scope; the lookup fails if either is not registered.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.ProfileCacheImpl
import whiz.u.library.data.remote.impl.ProfileApiImpl
import whiz.u.library.data.repository.impl.ProfileRepositoryImpl

val ProfileRepositoryDefinition: Scope.(ParametersHolder) -> ProfileRepositoryImpl = {
    ProfileRepositoryImpl(get<ProfileCacheImpl>(),get<ProfileApiImpl>())
}
