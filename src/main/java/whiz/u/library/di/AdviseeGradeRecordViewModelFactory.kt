/*
 * Koin factory that builds an AdviseeGradeRecordViewModel around an AdviseeRepositoryImpl resolved
 * from the calling scope; the parameters holder is ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.data.view_model.AdviseeGradeRecordViewModel

object AdviseeGradeRecordViewModelFactory : (Scope, ParametersHolder) -> AdviseeGradeRecordViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AdviseeGradeRecordViewModel {
        // Lookup is by concrete type, and Koin throws if no definition matches.
        val repo = scope.get<AdviseeRepositoryImpl>()
        return AdviseeGradeRecordViewModel(repo)
    }
}
