/*
 * Koin definition that constructs a new AdvisingApiImpl with no dependencies, ignoring both scope
 * and parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.AdvisingApiImpl

val advisingApiFactory: Function2<Scope, ParametersHolder, AdvisingApiImpl> = { scope, _ ->
    AdvisingApiImpl()
}
