/*
 * Creates ClassMemberViewModel for Koin by resolving its repository from the calling scope; its
 * signature matches a Koin definition.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.ClassMemberRepositoryImpl
import whiz.u.library.data.view_model.ClassMemberViewModel

/**
 * [ClassMemberViewModel]'s provider
 */
object ClassMemberViewModelProvider: Function2<Scope, ParametersHolder, ClassMemberViewModel> {
    /**
     * Resolves the concrete ClassMemberRepositoryImpl, so a definition for that exact type must be
     * registered; call-time parameters are unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ClassMemberViewModel {
        return ClassMemberViewModel(scope.get<ClassMemberRepositoryImpl>())
    }
}
