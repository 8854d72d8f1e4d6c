/*
 * Koin factory producing a RegQRepositoryImpl whose only dependency, RegQApiImpl, is resolved from
 * the given scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.RegQApiImpl
import whiz.u.library.data.repository.impl.RegQRepositoryImpl

internal object RegQRepositoryFactory : (Scope, ParametersHolder) -> RegQRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): RegQRepositoryImpl {
        // If RegQApiImpl has no definition, scope.get throws and no repository is created.
        return RegQRepositoryImpl(
            scope.get<RegQApiImpl>()
        )
    }
}
