/*
 * Koin definition that constructs a CheckGraduationApiImpl with no dependencies and ignores any
 * passed parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.CheckGraduationApiImpl

val CheckGraduationApiDefinition: Scope.(ParametersHolder) -> CheckGraduationApiImpl = {
    CheckGraduationApiImpl()
}
