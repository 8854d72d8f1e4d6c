/*
 * Constructs the notification inbox API with no arguments and ignores the parameters passed in by
 * Koin.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.NotificationInboxApiImpl

internal val NotificationInboxApiDefinition: Scope.(ParametersHolder) -> NotificationInboxApiImpl = { NotificationInboxApiImpl() }
