/*
 * Builds the notification inbox view model, resolving its repository by the concrete
 * implementation class, so that class itself must be registered.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.NotificationInboxRepositoryImpl
import whiz.u.library.data.view_model.NotificationInboxViewModel

internal val NotificationInboxViewModelDefinition: Scope.(ParametersHolder) -> NotificationInboxViewModel = { NotificationInboxViewModel(get<NotificationInboxRepositoryImpl>()) }
