/*
 * Builds a new CurrentActivityProviderImpl with no constructor arguments, ignoring both the Koin
 * scope and parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.utility.CurrentActivityProviderImpl

internal object CurrentActivityProviderDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        CurrentActivityProviderImpl()
}
