/*
 * Koin factory for RegQQueueViewModel that combines a caller-supplied RegQQueueSignalRImpl with a
 * RegQRepositoryImpl resolved from the scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.RegQQueueSignalRImpl
import whiz.u.library.data.repository.impl.RegQRepositoryImpl
import whiz.u.library.data.view_model.RegQQueueViewModel

object RegQQueueViewModelFactory : (Scope, ParametersHolder) -> RegQQueueViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegQQueueViewModel {
        // The SignalR connection is passed in as the first parameter
        val signalR: RegQQueueSignalRImpl = parametersHolder.elementAt(0, RegQQueueSignalRImpl::class)
        val repository = scope.get<RegQRepositoryImpl>()
        return RegQQueueViewModel(repository, signalR)
    }
}
