/*
 * Creates RegQMainViewModel for Koin, injecting the repository that the calling scope resolves;
 * its signature matches a Koin definition.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.RegQRepositoryImpl
import whiz.u.library.data.view_model.RegQMainViewModel

/**
 * [RegQMainViewModel]'s Provider: Injects [RegQRepositoryImpl]
 */
object RegQMainViewModelProvider: Function2<Scope, ParametersHolder, RegQMainViewModel> {
    /**
     * Resolves RegQRepositoryImpl by its concrete type, so that type must be registered; call-time
     * parameters are never read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegQMainViewModel {
        return RegQMainViewModel(scope.get<RegQRepositoryImpl>())
    }
}
