/*
 * Koin definition that builds the examination cache with the Android context registered in Koin.
 * Without that context, resolution fails.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.ExaminationCacheImpl

val examinationCacheFactory: Function2<Scope, ParametersHolder, ExaminationCacheImpl> = { scope, _ ->
    ExaminationCacheImpl(scope.androidContext())
}
