/*
 * Assembles an EventStaffMenuViewModel from three repositories resolved out of the Koin scope,
 * passed in this order: event, event staff, then event organizer; parameters go unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.EventOrganizerRepositoryImpl
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.data.repository.impl.EventStaffRepositoryImpl
import whiz.u.library.data.view_model.EventStaffMenuViewModel

object EventStaffMenuViewModelFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      EventStaffMenuViewModel(scope.get<EventRepositoryImpl>(), scope.get<EventStaffRepositoryImpl>(),
      scope.get<EventOrganizerRepositoryImpl>())
}
