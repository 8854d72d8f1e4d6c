/*
 * Koin factory for CreateAdvisingAppointmentSessionViewModel. It resolves
 * AdvisingAppointmentRepositoryImpl from the scope and injects it through the constructor, leaving
 * the parameters argument unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AdvisingAppointmentRepositoryImpl
import whiz.u.library.data.view_model.CreateAdvisingAppointmentSessionViewModel

internal object CreateAdvisingAppointmentSessionViewModelDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        CreateAdvisingAppointmentSessionViewModel(scope.get<AdvisingAppointmentRepositoryImpl>())
}
