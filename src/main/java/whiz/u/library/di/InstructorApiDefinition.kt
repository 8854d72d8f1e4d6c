/*
 * Builds a new InstructorApiImpl with no dependencies, ignoring the scope and parameters Koin
 * passes in.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.InstructorApiImpl

internal object InstructorApiDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        InstructorApiImpl()
}
