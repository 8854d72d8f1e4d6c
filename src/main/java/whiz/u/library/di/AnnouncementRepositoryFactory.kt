/*
 * Constructs the announcement repository with its remote source, which is resolved through Koin
 * from the caller's scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.remote.impl.AnnouncementApiImpl
import whiz.u.library.data.repository.impl.AnnouncementRepositoryImpl

internal object AnnouncementRepositoryFactory :
    (Scope, ParametersHolder) -> AnnouncementRepositoryImpl {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): AnnouncementRepositoryImpl {
        // Only a remote source is given, and the lookup uses the AnnouncementApiImpl class, which
        // needs its own definition.
        return AnnouncementRepositoryImpl(
            remoteSource = scope.get(AnnouncementApiImpl::class),
        )
    }
}
