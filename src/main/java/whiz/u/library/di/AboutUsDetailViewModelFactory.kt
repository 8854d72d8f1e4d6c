/*
 * Matches Koin's definition shape (scope plus parameters) and builds an AboutUsDetailViewModel
 * from the scope's AppSettingRepositoryImpl, ignoring the parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AppSettingRepositoryImpl
import whiz.u.library.data.view_model.AboutUsDetailViewModel

object AboutUsDetailViewModelFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      AboutUsDetailViewModel(scope.get<AppSettingRepositoryImpl>())
}
