/*
 * Builds an AnnouncementDetailViewModel wired to the AnnouncementRepositoryImpl found in the Koin
 * scope. The lookup uses the concrete class, so registering only an interface would not satisfy
 * it.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AnnouncementRepositoryImpl
import whiz.u.library.data.view_model.AnnouncementDetailViewModel

object AnnouncementDetailViewModelFactory : (Scope, ParametersHolder) -> AnnouncementDetailViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnnouncementDetailViewModel {
        return AnnouncementDetailViewModel(
            announcementRepository = scope.get<AnnouncementRepositoryImpl>()
        )
    }
}
