/*
 * Koin definition that builds StudentMenuViewModel from the notification, student and profile
 * repositories, in that constructor order, all resolved from the same scope; resolution fails if
 * any of the three is not registered, and the parameters holder goes unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.NotificationRepositoryImpl
import whiz.u.library.data.repository.impl.ProfileRepositoryImpl
import whiz.u.library.data.repository.impl.StudentRepositoryImpl
import whiz.u.library.data.view_model.StudentMenuViewModel

val StudentMenuViewModelDefinition: Scope.(ParametersHolder) -> StudentMenuViewModel = {
    StudentMenuViewModel(
        get<NotificationRepositoryImpl>(),
        get<StudentRepositoryImpl>(),
        get<ProfileRepositoryImpl>()
    )
}
