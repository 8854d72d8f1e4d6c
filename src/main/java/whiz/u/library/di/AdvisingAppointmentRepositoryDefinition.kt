/*
 * Koin definition lambda that builds the advising appointment repository around the API
 * implementation resolved from the current scope. Any passed parameters are ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.AdvisingAppointmentApiImpl
import whiz.u.library.data.repository.impl.AdvisingAppointmentRepositoryImpl

internal val AdvisingAppointmentRepositoryDefinition: Scope.(ParametersHolder) -> AdvisingAppointmentRepositoryImpl = { AdvisingAppointmentRepositoryImpl(get<AdvisingAppointmentApiImpl>()) }
