/*
 * Koin factory that builds a ContactInformationViewModel from a ProfileRepositoryImpl and an
 * InstructorRepositoryImpl, both resolved from the scope; parameters are ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.data.repository.impl.ProfileRepositoryImpl
import whiz.u.library.data.view_model.ContactInformationViewModel

object ContactInformationViewModelFactory : (Scope, ParametersHolder) -> ContactInformationViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ContactInformationViewModel {
        val profileRepo = scope.get<ProfileRepositoryImpl>()
        val instructorRepo = scope.get<InstructorRepositoryImpl>()
        // The profile repository goes first and the instructor repository second; swapping them
        // would not compile unless both share a type.
        return ContactInformationViewModel(profileRepo, instructorRepo)
    }
}
