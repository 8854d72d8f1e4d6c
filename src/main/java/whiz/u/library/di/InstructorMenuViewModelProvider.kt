/*
 * Creates InstructorMenuViewModel for Koin by resolving three repositories from the calling scope,
 * profile, notification and instructor, each looked up by its concrete Impl type.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.data.repository.impl.NotificationRepositoryImpl
import whiz.u.library.data.repository.impl.ProfileRepositoryImpl
import whiz.u.library.data.view_model.InstructorMenuViewModel

/**
 * [InstructorMenuViewModel]'s provider
 */
object InstructorMenuViewModelProvider: Function2<Scope, ParametersHolder, InstructorMenuViewModel> {
    /**
     * Constructor arguments are positional in the order profile, notification, instructor; if any
     * of the three definitions is missing, creating the view model fails. Parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InstructorMenuViewModel {
        return InstructorMenuViewModel(
            scope.get<ProfileRepositoryImpl>(),
            scope.get<NotificationRepositoryImpl>(),
            scope.get<InstructorRepositoryImpl>()
        )
    }
}
