/*
 * Koin definition that builds the advising appointment API with the Android context, which must be
 * registered with Koin at startup or resolution fails.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.AdvisingAppointmentApiImpl

val advisingAppointmentApiFactory: Function2<Scope, ParametersHolder, AdvisingAppointmentApiImpl> =
    { scope, _ ->
        AdvisingAppointmentApiImpl(scope.androidContext())
    }
