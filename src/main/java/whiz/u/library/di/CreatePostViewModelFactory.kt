/*
 * Koin definition that builds a CreatePostViewModel backed by the class collaboration repository,
 * which the scope resolves by concrete implementation type.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl
import whiz.u.library.data.view_model.CreatePostViewModel

val createPostViewModelFactory: Function2<Scope, ParametersHolder, CreatePostViewModel> = { scope, _ ->
    CreatePostViewModel(
        scope.get<ClassCollaborationRepositoryImpl>()
    )
}
