/*
 * Builds NotificationInboxRepositoryImpl with the NotificationInboxApiImpl resolved from the Koin
 * scope as its remote source, so that concrete API class must be registered when this runs.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.NotificationInboxApiImpl
import whiz.u.library.data.repository.impl.NotificationInboxRepositoryImpl

object NotificationInboxRepositoryFactory : (Scope, ParametersHolder) -> NotificationInboxRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationInboxRepositoryImpl {
        return NotificationInboxRepositoryImpl(
            remoteSource = scope.get<NotificationInboxApiImpl>(),
        )
    }
}
