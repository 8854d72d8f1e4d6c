/*
 * Koin definition that builds MajorDeclarationViewModel around the major declaration repository.
 * The scope looks it up by concrete implementation class and ignores any injection parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.MajorDeclarationRepositoryImpl
import whiz.u.library.data.view_model.MajorDeclarationViewModel

val majorDeclarationViewModelFactory: Function2<Scope, ParametersHolder, MajorDeclarationViewModel> =
    { scope, _ ->
        MajorDeclarationViewModel(
            scope.get<MajorDeclarationRepositoryImpl>()
        )
    }
