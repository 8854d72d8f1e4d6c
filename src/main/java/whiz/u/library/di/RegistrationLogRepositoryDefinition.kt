/*
 * Koin definition that builds RegistrationLogRepositoryImpl from the registration log API alone,
 * with no cache, resolved in the same scope, and ignores parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.RegistrationLogApiImpl
import whiz.u.library.data.repository.impl.RegistrationLogRepositoryImpl

val RegistrationLogRepositoryDefinition: Scope.(ParametersHolder) -> RegistrationLogRepositoryImpl = {
    RegistrationLogRepositoryImpl(get<RegistrationLogApiImpl>())
}
