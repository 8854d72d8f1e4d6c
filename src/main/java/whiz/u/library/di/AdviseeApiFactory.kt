/*
 * Koin definition that returns a new AdviseeApiImpl on each call, ignoring scope and parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.AdviseeApiImpl

val adviseeApiFactory: Function2<Scope, ParametersHolder, AdviseeApiImpl> = { scope, _ ->
    AdviseeApiImpl()
}
