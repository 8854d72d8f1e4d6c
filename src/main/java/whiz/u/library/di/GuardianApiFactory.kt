package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.GuardianApiImpl

/**
 * Module-internal Koin factory that constructs a GuardianApiImpl with no arguments, ignoring the
 * scope and the parameters.
 */
internal object GuardianApiFactory : (Scope, ParametersHolder) -> GuardianApiImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GuardianApiImpl {
        return GuardianApiImpl()
    }
}
