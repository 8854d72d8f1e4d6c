/*
 * Creates a StudentProfileApiImpl for Koin from the scope's Android context; its signature matches
 * a Koin definition.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.remote.impl.StudentProfileApiImpl

/**
 * [StudentProfileApi]'s provider
 */
object StudentProfileApiProvider: Function2<Scope, ParametersHolder, StudentProfileApiImpl> {
    /**
     * Parameters are unused; androidContext() requires Koin to have been started with an Android
     * context before this runs.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StudentProfileApiImpl {
        return StudentProfileApiImpl(scope.androidContext())
    }
}
