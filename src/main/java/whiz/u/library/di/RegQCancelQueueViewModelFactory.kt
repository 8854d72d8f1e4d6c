/*
 * Creates RegQCancelQueueViewModel for Koin, giving it the RegQRepositoryImpl resolved from the
 * requesting scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.RegQRepositoryImpl
import whiz.u.library.data.view_model.RegQCancelQueueViewModel

internal object RegQCancelQueueViewModelFactory :
    (Scope, ParametersHolder) -> RegQCancelQueueViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): RegQCancelQueueViewModel {
        // This is the same repository type that RegQEvaluationViewModelFactory resolves; passed
        // parameters are ignored.
        return RegQCancelQueueViewModel(
            regQRepository = scope.get(RegQRepositoryImpl::class),
        )
    }
}
