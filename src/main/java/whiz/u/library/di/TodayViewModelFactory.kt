/*
 * Assembles the TodayViewModel for Koin from five repositories, each pulled from the scope: news,
 * events, today data, the academic calendar and class collaboration.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AcademicCalendarRepositoryImpl
import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.data.repository.impl.NewsRepositoryImpl
import whiz.u.library.data.repository.impl.TodayRepositoryImpl
import whiz.u.library.data.view_model.TodayViewModel

internal object TodayViewModelFactory : (Scope, ParametersHolder) -> TodayViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): TodayViewModel {
        // Arguments are positional, so this order must match the constructor. The lookups run top
        // to bottom, and the first missing definition throws, leaving the rest unresolved.
        return TodayViewModel(
            scope.get<NewsRepositoryImpl>(),
            scope.get<EventRepositoryImpl>(),
            scope.get<TodayRepositoryImpl>(),
            scope.get<AcademicCalendarRepositoryImpl>(),
            scope.get<ClassCollaborationRepositoryImpl>()
        )
    }
}
