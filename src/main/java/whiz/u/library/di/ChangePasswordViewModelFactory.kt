/*
 * Builds a ChangePasswordViewModel around the ChangePasswordRepositoryImpl resolved from the Koin
 * scope; a missing repository definition makes Koin throw during resolution.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.ChangePasswordRepositoryImpl
import whiz.u.library.data.view_model.ChangePasswordViewModel

object ChangePasswordViewModelFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      ChangePasswordViewModel(scope.get<ChangePasswordRepositoryImpl>())
}
