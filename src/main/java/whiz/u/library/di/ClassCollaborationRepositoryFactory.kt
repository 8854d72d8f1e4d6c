/*
 * Creates a ClassCollaborationRepositoryImpl over the ClassCollaborationApiImpl resolved from the
 * Koin scope; PostDetailViewModelFactory asks the scope for this repository type.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.ClassCollaborationApiImpl
import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl

object ClassCollaborationRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      ClassCollaborationRepositoryImpl(scope.get<ClassCollaborationApiImpl>())
}
