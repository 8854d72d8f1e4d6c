/*
 * Creates a new AnnouncementApiImpl on each invoke and takes nothing from the scope, so it needs
 * no other Koin definitions.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.AnnouncementApiImpl

object AnnouncementApiFactory : (Scope, ParametersHolder) -> AnnouncementApiImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnnouncementApiImpl {
        return AnnouncementApiImpl()
    }
}
