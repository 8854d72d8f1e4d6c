/*
 * Builds the grade estimation repository by combining a local cache with a remote API, both
 * obtained through Koin by their concrete classes.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.local.impl.GradeEstimationCacheImpl
import whiz.u.library.data.remote.impl.GradeEstimationApiImpl
import whiz.u.library.data.repository.impl.GradeEstimationRepositoryImpl

internal object GradeEstimationRepositoryFactory :
    (Scope, ParametersHolder) -> GradeEstimationRepositoryImpl {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): GradeEstimationRepositoryImpl {
        // They are passed positionally, cache first and API second; any parameters supplied at the
        // injection site are not read.
        return GradeEstimationRepositoryImpl(
            scope.get(GradeEstimationCacheImpl::class),
            scope.get(GradeEstimationApiImpl::class),
        )
    }
}
