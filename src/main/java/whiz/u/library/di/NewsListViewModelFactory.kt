/*
 * Builds a NewsListViewModel on the NewsRepositoryImpl resolved from the Koin scope;
 * NewsViewModelFactory asks for the same repository type.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.NewsRepositoryImpl
import whiz.u.library.data.view_model.NewsListViewModel

object NewsListViewModelFactory : (Scope, ParametersHolder) -> NewsListViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewsListViewModel {
        return NewsListViewModel(
            newsRepository = scope.get<NewsRepositoryImpl>()
        )
    }
}
