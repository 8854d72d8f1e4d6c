/*
 * Builds a SectionViewModel around the SectionRepositoryImpl resolved by concrete type from the
 * Koin scope. Each invoke constructs a new view model.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.SectionRepositoryImpl
import whiz.u.library.data.view_model.SectionViewModel

object SectionViewModelFactory : (Scope, ParametersHolder) -> SectionViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SectionViewModel {
        return SectionViewModel(
            repository = scope.get<SectionRepositoryImpl>(),
        )
    }
}
