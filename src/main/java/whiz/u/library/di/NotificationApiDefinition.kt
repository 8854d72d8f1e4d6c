/*
 * Each invocation creates a notification API object that needs no dependencies. Supplied
 * parameters are ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.NotificationApiImpl

internal val NotificationApiDefinition: Scope.(ParametersHolder) -> NotificationApiImpl = { NotificationApiImpl() }
