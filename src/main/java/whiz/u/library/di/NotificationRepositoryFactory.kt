/*
 * Koin definition that builds the notification repository from the notification API alone,
 * resolved from the scope by concrete implementation type.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.NotificationApiImpl
import whiz.u.library.data.repository.impl.NotificationRepositoryImpl

val notificationRepositoryFactory: Function2<Scope, ParametersHolder, NotificationRepositoryImpl> =
    { scope, _ ->
        NotificationRepositoryImpl(scope.get<NotificationApiImpl>())
    }
