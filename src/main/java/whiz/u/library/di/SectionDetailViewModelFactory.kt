/*
 * Builds a SectionDetailViewModel whose repository argument is the SectionRepositoryImpl resolved
 * from the Koin scope; SectionViewModelFactory requests the same type.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.SectionRepositoryImpl
import whiz.u.library.data.view_model.SectionDetailViewModel

object SectionDetailViewModelFactory : (Scope, ParametersHolder) -> SectionDetailViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SectionDetailViewModel {
        return SectionDetailViewModel(
            repository = scope.get<SectionRepositoryImpl>(),
        )
    }
}
