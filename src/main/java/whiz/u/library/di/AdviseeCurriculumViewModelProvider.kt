/*
 * Creates AdviseeCurriculumViewModel for Koin by resolving its repository from the calling scope;
 * its signature matches a Koin definition.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.data.view_model.AdviseeCurriculumViewModel

/**
 * [AdviseeCurriculumViewModel]'s provider
 */
object AdviseeCurriculumViewModelProvider: Function2<Scope, ParametersHolder, AdviseeCurriculumViewModel>{
    /**
     * Resolves the concrete AdviseeRepositoryImpl type, so a definition for that exact type must
     * be registered; call-time parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AdviseeCurriculumViewModel {
        return AdviseeCurriculumViewModel(scope.get<AdviseeRepositoryImpl>())
    }
}
