package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.GradeEstimationApiImpl

/**
 * Koin factory whose invocation constructs a new GradeEstimationApiImpl with no arguments, using
 * neither the scope nor the parameters.
 */
object GradeEstimationApiFactory : (Scope, ParametersHolder) -> GradeEstimationApiImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GradeEstimationApiImpl {
        return GradeEstimationApiImpl()
    }
}
