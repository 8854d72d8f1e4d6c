/*
 * Builds an ElectionVotingViewModel whose repository is the ElectionVotingRepositoryImpl resolved
 * by concrete type from the Koin scope, so that class itself must be registered there.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.ElectionVotingRepositoryImpl
import whiz.u.library.data.view_model.ElectionVotingViewModel

object ElectionVotingViewModelFactory : (Scope, ParametersHolder) -> ElectionVotingViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ElectionVotingViewModel {
        return ElectionVotingViewModel(
            electionVotingRepository = scope.get<ElectionVotingRepositoryImpl>(),
        )
    }
}
