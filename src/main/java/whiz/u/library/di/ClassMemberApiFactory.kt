/*
 * Koin factory for ClassMemberApiImpl; the API takes no dependencies, so construction needs
 * nothing from the scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.ClassMemberApiImpl

internal object ClassMemberApiFactory : (Scope, ParametersHolder) -> ClassMemberApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): ClassMemberApiImpl {
        // Each call yields a new instance.
        return ClassMemberApiImpl()
    }
}
