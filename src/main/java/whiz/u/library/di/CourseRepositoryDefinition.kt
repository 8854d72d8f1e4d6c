/*
 * Koin definition, visible only inside this module, that builds CourseRepositoryImpl from the
 * cache and then the API implementation; resolution fails if either is not registered.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.CourseCacheImpl
import whiz.u.library.data.remote.impl.CourseApiImpl
import whiz.u.library.data.repository.impl.CourseRepositoryImpl

internal val CourseRepositoryDefinition: Scope.(ParametersHolder) -> CourseRepositoryImpl = {
    CourseRepositoryImpl(get<CourseCacheImpl>(),get<CourseApiImpl>())
}
