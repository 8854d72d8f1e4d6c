/*
 * Each call constructs a dependency-free change-password API object. The Koin parameters holder is
 * ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.ChangePasswordApiImpl

internal val ChangePasswordApiDefinition: Scope.(ParametersHolder) -> ChangePasswordApiImpl = { ChangePasswordApiImpl() }
