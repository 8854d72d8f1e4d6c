/*
 * Koin definition that builds the academic calendar repository from a cache and an API, each
 * looked up in the calling scope by its concrete implementation class. Order matters: the cache
 * goes first, then the API.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.AcademicCalendarCacheImpl
import whiz.u.library.data.remote.impl.AcademicCalendarApiImpl
import whiz.u.library.data.repository.impl.AcademicCalendarRepositoryImpl

val academicCalendarRepositoryFactory: Function2<Scope, ParametersHolder, AcademicCalendarRepositoryImpl> =
    { scope, _ ->
        AcademicCalendarRepositoryImpl(
            scope.get<AcademicCalendarCacheImpl>(),
            scope.get<AcademicCalendarApiImpl>()
        )
    }
