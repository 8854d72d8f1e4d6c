/*
 * Creates an EnrollmentApiImpl without dependencies; neither the scope nor the parameters are
 * consulted.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.EnrollmentApiImpl

val EnrollmentApiFactory =
    { scope: Scope, params: ParametersHolder ->
        EnrollmentApiImpl()
    }
