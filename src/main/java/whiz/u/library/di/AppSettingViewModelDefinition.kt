/*
 * Builds the app setting view model, taking its repository from the Koin scope. Resolution throws
 * if none is registered.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AppSettingRepositoryImpl
import whiz.u.library.data.view_model.AppSettingViewModel

internal val AppSettingViewModelDefinition: Scope.(ParametersHolder) -> AppSettingViewModel = { AppSettingViewModel(get<AppSettingRepositoryImpl>()) }
