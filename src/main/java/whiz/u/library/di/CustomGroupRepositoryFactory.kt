/*
 * Builds CustomGroupRepositoryImpl with the CustomGroupApiImpl resolved from the Koin scope as its
 * remote source. Because the object is internal, it can only be referenced from within its own
 * module.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.CustomGroupApiImpl
import whiz.u.library.data.repository.impl.CustomGroupRepositoryImpl

internal object CustomGroupRepositoryFactory : (Scope, ParametersHolder) -> CustomGroupRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomGroupRepositoryImpl = CustomGroupRepositoryImpl(
        remoteSource = scope.get<CustomGroupApiImpl>(),
    )
}
