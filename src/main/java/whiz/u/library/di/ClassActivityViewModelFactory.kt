/*
 * Builds the class activity view model from two repositories, one for collaboration and one for
 * members, both resolved by concrete class from the requesting Koin scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl
import whiz.u.library.data.repository.impl.ClassMemberRepositoryImpl
import whiz.u.library.data.view_model.ClassActivityViewModel

internal object ClassActivityViewModelFactory :
    (Scope, ParametersHolder) -> ClassActivityViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ClassActivityViewModel {
        // The two gets run in argument order; if either type has no definition, Koin throws and no
        // view model is built. Parameters are not read.
        return ClassActivityViewModel(
            classCollaborationRepository = scope.get(ClassCollaborationRepositoryImpl::class),
            classMemberRepository = scope.get(ClassMemberRepositoryImpl::class),
        )
    }
}
