/*
 * Koin definition that wraps the advising repository, fetched from the scope by concrete
 * implementation type, in a new AdvisingViewModel. Parameters are unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AdvisingRepositoryImpl
import whiz.u.library.data.view_model.AdvisingViewModel

val advisingViewModelFactory: Function2<Scope, ParametersHolder, AdvisingViewModel> = { scope, _ ->
    AdvisingViewModel(
        scope.get<AdvisingRepositoryImpl>()
    )
}
