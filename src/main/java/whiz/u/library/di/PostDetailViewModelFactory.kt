/*
 * Creates a PostDetailViewModel from two repositories resolved from the Koin scope, class
 * collaboration first and class member second; this order must match the ViewModel constructor.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl
import whiz.u.library.data.repository.impl.ClassMemberRepositoryImpl
import whiz.u.library.data.view_model.PostDetailViewModel

object PostDetailViewModelFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      PostDetailViewModel(scope.get<ClassCollaborationRepositoryImpl>(),
      scope.get<ClassMemberRepositoryImpl>())
}
