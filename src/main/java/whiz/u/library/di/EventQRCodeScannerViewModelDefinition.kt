/*
 * Koin definition that builds an EventQRCodeScannerViewModel from the EventRepositoryImpl resolved
 * in the same scope; the passed parameters go unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.data.view_model.EventQRCodeScannerViewModel

val EventQRCodeScannerViewModelDefinition: Scope.(ParametersHolder) -> EventQRCodeScannerViewModel
    = {
        EventQRCodeScannerViewModel(
            get<EventRepositoryImpl>()
        )
    }
