/*
 * Builds the instructor class schedule view model from the instructor repository resolved through
 * Koin.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.data.view_model.InstructorClassScheduleViewModel

internal object InstructorClassScheduleViewModelFactory :
    (Scope, ParametersHolder) -> InstructorClassScheduleViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): InstructorClassScheduleViewModel {
        // The constructor parameter is named classScheduleRepository, yet the instance supplied is
        // InstructorRepositoryImpl, resolved by that concrete class; parameters are unused.
        return InstructorClassScheduleViewModel(
            classScheduleRepository = scope.get(InstructorRepositoryImpl::class),
        )
    }
}
