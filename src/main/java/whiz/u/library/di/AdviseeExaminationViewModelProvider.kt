/*
 * Creates AdviseeExaminationViewModel for Koin, wiring in the advisee repository taken from the
 * calling scope; its signature matches a Koin definition.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.data.view_model.AdviseeExaminationViewModel

/**
 * [AdviseeExaminationViewModel]'s Provider
 */
object AdviseeExaminationViewModelProvider: Function2<Scope, ParametersHolder, AdviseeExaminationViewModel> {
    /**
     * The lookup is keyed by AdviseeRepositoryImpl itself, not an interface, so only a definition
     * under that type satisfies it; parameters are unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AdviseeExaminationViewModel {
        return AdviseeExaminationViewModel(scope.get<AdviseeRepositoryImpl>())
    }
}
