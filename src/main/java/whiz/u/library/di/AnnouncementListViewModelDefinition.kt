/*
 * Builds the announcement list view model from the concrete repository resolved in the calling
 * Koin scope. Any supplied parameters are ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AnnouncementRepositoryImpl
import whiz.u.library.data.view_model.AnnouncementListViewModel

internal val AnnouncementListViewModelDefinition: Scope.(ParametersHolder) -> AnnouncementListViewModel = { AnnouncementListViewModel(get<AnnouncementRepositoryImpl>()) }
