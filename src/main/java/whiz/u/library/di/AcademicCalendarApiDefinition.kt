/*
 * Builds a fresh AcademicCalendarApiImpl for Koin, which needs no dependencies, so the scope and
 * parameters passed in go unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.AcademicCalendarApiImpl

internal object AcademicCalendarApiDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        AcademicCalendarApiImpl()
}
