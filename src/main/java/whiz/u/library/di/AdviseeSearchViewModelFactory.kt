/*
 * Koin definition that builds an AdviseeSearchViewModel around the instructor repository, which
 * the scope resolves by concrete implementation type. Injection parameters are ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.data.view_model.AdviseeSearchViewModel

val adviseeSearchViewModelFactory: Function2<Scope, ParametersHolder, AdviseeSearchViewModel> =
    { scope, _ ->
        AdviseeSearchViewModel(
            scope.get<InstructorRepositoryImpl>()
        )
    }
