/*
 * Koin definition that builds ClassCollaborationApiImpl with the Android context, so Koin must be
 * started with an Android context registered or resolution fails.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.ClassCollaborationApiImpl

val ClassCollaborationApiDefinition: Scope.(ParametersHolder) -> ClassCollaborationApiImpl = {
    ClassCollaborationApiImpl(androidContext())
}
