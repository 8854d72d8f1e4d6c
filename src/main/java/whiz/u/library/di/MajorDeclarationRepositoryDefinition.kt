/*
 * Koin factory for MajorDeclarationRepositoryImpl. It resolves MajorDeclarationApiImpl from the
 * scope as its only dependency, and the parameters argument is unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.MajorDeclarationApiImpl
import whiz.u.library.data.repository.impl.MajorDeclarationRepositoryImpl

internal object MajorDeclarationRepositoryDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        MajorDeclarationRepositoryImpl(scope.get<MajorDeclarationApiImpl>())
}
