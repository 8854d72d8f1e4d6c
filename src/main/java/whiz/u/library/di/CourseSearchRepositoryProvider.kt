/*
 * Assembles CourseSearchRepositoryImpl for Koin from a cache and a remote API, both resolved from
 * the calling scope; the object is internal to its module.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.local.impl.CourseSearchCacheImpl
import whiz.u.library.data.remote.impl.CourseSearchApiImpl
import whiz.u.library.data.repository.impl.CourseSearchRepositoryImpl

/**
 * [CourseSearchRepository]'s provider
 */
internal object CourseSearchRepositoryProvider: Function2<Scope, ParametersHolder, CourseSearchRepositoryImpl> {
    /**
     * Arguments are positional, cache first and API second, and each is looked up by its concrete
     * Impl type; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CourseSearchRepositoryImpl {
        return CourseSearchRepositoryImpl(scope.get<CourseSearchCacheImpl>(), scope.get<CourseSearchApiImpl>())
    }
}
