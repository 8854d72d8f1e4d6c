/*
 * Creates InstructorExaminationViewModel for Koin, sharing the instructor repository that the
 * scope resolves with other consumers of that definition.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.data.view_model.InstructorExaminationViewModel

/**
 * [InstructorExaminationViewModel]'s provider: Injects [InstructorRepositoryImpl]
 */
object InstructorExaminationViewModelProvider: Function2<Scope, ParametersHolder, InstructorExaminationViewModel> {
    /**
     * The repository is looked up by its concrete InstructorRepositoryImpl type, so that type must
     * be registered; parameters passed at call time are never read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InstructorExaminationViewModel {
        return InstructorExaminationViewModel(scope.get<InstructorRepositoryImpl>())
    }
}
