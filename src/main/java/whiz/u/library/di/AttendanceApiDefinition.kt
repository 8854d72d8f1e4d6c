/*
 * Each invocation constructs a new attendance API object without dependencies. Parameters go
 * unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.AttendanceApiImpl

internal val AttendanceApiDefinition: Scope.(ParametersHolder) -> AttendanceApiImpl = { AttendanceApiImpl() }
