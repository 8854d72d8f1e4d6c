/*
 * Creates RegQEvaluationViewModel, supplying the RegQRepositoryImpl held by the Koin scope that
 * requests it.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.RegQRepositoryImpl
import whiz.u.library.data.view_model.RegQEvaluationViewModel

internal object RegQEvaluationViewModelFactory :
    (Scope, ParametersHolder) -> RegQEvaluationViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): RegQEvaluationViewModel {
        // Here the argument is named regQueueRepository, unlike regQRepository in
        // RegQCancelQueueViewModelFactory; the same concrete type fills both.
        return RegQEvaluationViewModel(
            regQueueRepository = scope.get(RegQRepositoryImpl::class),
        )
    }
}
