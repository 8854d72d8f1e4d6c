/*
 * Koin factory that builds a new EventApiImpl on each call, ignoring the scope and parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.EventApiImpl

object EventApiFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, holder: ParametersHolder): EventApiImpl {
        return EventApiImpl()
    }
}
