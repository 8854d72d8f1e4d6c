/*
 * Builds a NewsViewModel around the NewsRepositoryImpl resolved from the Koin scope, like
 * NewsListViewModelFactory. The lookup uses the concrete class.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.NewsRepositoryImpl
import whiz.u.library.data.view_model.NewsViewModel

object NewsViewModelFactory : (Scope, ParametersHolder) -> NewsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewsViewModel {
        return NewsViewModel(
            newsRepository = scope.get<NewsRepositoryImpl>()
        )
    }
}
