/*
 * Declares the Koin module that builds the app's repositories, API clients, view models and
 * lifecycle listener. Each get() is resolved by the type of the matching constructor parameter, so
 * every required type must be declared in this or another loaded module. Factories give a new
 * instance per injection, while the listener is shared.
 */
package whiz.uspark.pro.android.data.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import whiz.uspark.pro.android.data.remote.impl.AppSettingApiImpl
import whiz.uspark.pro.android.data.remote.impl.LoginApiImpl
import whiz.uspark.pro.android.data.remote.impl.NotificationApiImpl
import whiz.uspark.pro.android.data.remote.impl.UserSettingApiImpl
import whiz.uspark.pro.android.data.repository.NotificationRepository
import whiz.uspark.pro.android.data.repository.impl.AppSettingRepositoryImpl
import whiz.uspark.pro.android.data.repository.impl.LoginRepositoryImpl
import whiz.uspark.pro.android.data.repository.impl.NotificationRepositoryImpl
import whiz.uspark.pro.android.data.repository.impl.UserSettingRepositoryImpl
import whiz.uspark.pro.android.data.util.AppLifecycleListener
import whiz.uspark.pro.android.deeplink.SchemeViewModel
import whiz.uspark.pro.android.presentation.login.LoginViewModel
import whiz.uspark.pro.android.presentation.term_condition.TermAndConditionViewModel

object LocalRepositoryDataModule {

    val localAppModule: Module = module {
        // A single instance for the whole app; androidContext() throws unless a context was
        // supplied when Koin was started.
        single { AppLifecycleListener(androidContext()) }
        // Repository binding
        factory { AppSettingRepositoryImpl(get()) }
        // Without a bind clause, this is resolvable only by its concrete class.
        factory { LoginRepositoryImpl(get()) }
        // Also bound to its interface, which MyFirebaseMessagingService asks for.
        factory { NotificationRepositoryImpl(get()) } bind NotificationRepository::class
        factory { UserSettingRepositoryImpl(get()) }
        // API binding
        factory { AppSettingApiImpl() }
        factory { LoginApiImpl() }
        factory { NotificationApiImpl() }
        factory { UserSettingApiImpl() }
        // ViewModel binding
        viewModel { LoginViewModel(get(), get(), get(), get(), get()) }
        viewModel { SchemeViewModel(get()) }
        viewModel { TermAndConditionViewModel(get()) }
    }
}
