package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.NewsCacheImpl
import whiz.u.library.data.remote.impl.NewsApiImpl
import whiz.u.library.data.repository.impl.NewsRepositoryImpl

/**
 * Define [NewsRepositoryImpl] dependencies injector
 *
 */
val newsRepositoryFactory: Function2<Scope, ParametersHolder, NewsRepositoryImpl> = { scope, _ ->
    NewsRepositoryImpl(
        scope.get<NewsCacheImpl>(),
        scope.get<NewsApiImpl>()
    )
}
