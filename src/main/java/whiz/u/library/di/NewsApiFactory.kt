/*
 * Creates a new NewsApiImpl on each invoke and takes no dependencies from the scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.NewsApiImpl

object NewsApiFactory : (Scope, ParametersHolder) -> NewsApiImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewsApiImpl {
        return NewsApiImpl()
    }
}
