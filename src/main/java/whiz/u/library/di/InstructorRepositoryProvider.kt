/*
 * Assembles InstructorRepositoryImpl for Koin from its local cache and remote API, both resolved
 * from the calling scope; its signature matches a Koin definition.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.local.impl.InstructorCacheImpl
import whiz.u.library.data.remote.impl.InstructorApiImpl
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl

/**
 * [InstructorRepository]'s Provider
 */
object InstructorRepositoryProvider: Function2<Scope, ParametersHolder, InstructorRepositoryImpl> {
    /**
     * Cache comes before API here, whereas the guardian repository takes API first, so argument
     * order must follow each constructor; the parameters holder is unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InstructorRepositoryImpl {
        return InstructorRepositoryImpl(
            scope.get<InstructorCacheImpl>(),
            scope.get<InstructorApiImpl>()
        )
    }
}
