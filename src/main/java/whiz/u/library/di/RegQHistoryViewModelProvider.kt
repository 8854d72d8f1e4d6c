/*
 * Creates RegQHistoryViewModel for Koin, injecting the repository that the calling scope resolves;
 * its signature matches a Koin definition.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.RegQRepositoryImpl
import whiz.u.library.data.view_model.RegQHistoryViewModel

/**
 * [RegQHistoryViewModel]'s Provider: Injects [RegQRepositoryImpl]
 */
object RegQHistoryViewModelProvider: Function2<Scope, ParametersHolder, RegQHistoryViewModel> {
    /**
     * Uses the same RegQRepositoryImpl lookup as the main view model provider, so a definition for
     * that concrete type must exist; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegQHistoryViewModel {
        return RegQHistoryViewModel(scope.get<RegQRepositoryImpl>())
    }
}
