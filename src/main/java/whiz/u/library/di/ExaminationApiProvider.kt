/*
 * Creates an ExaminationApiImpl for Koin; its signature matches a Koin definition, so a module can
 * pass it directly.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.remote.impl.ExaminationApiImpl

/**
 * [ExaminationApi]'s Provider
 */
object ExaminationApiProvider: Function2<Scope, ParametersHolder, ExaminationApiImpl> {
    /**
     * Built with no arguments, so nothing is resolved from the scope and the parameters are
     * unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ExaminationApiImpl {
        return ExaminationApiImpl()
    }
}
