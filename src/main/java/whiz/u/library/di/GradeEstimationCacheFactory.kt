/*
 * Koin definition that builds the grade estimation cache from the Android context held by Koin.
 * Without that context, resolution fails.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.GradeEstimationCacheImpl

val gradeEstimationCacheFactory: Function2<Scope, ParametersHolder, GradeEstimationCacheImpl> =
    { scope, _ ->
        GradeEstimationCacheImpl(scope.androidContext())
    }
