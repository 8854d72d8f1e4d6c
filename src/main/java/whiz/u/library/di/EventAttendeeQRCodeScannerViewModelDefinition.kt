package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.data.view_model.EventAttendeeQRCodeScannerViewModel

/**
 * Requests the same event repository type as the event QR code scanner view model.
 */
val EventAttendeeQRCodeScannerViewModelDefinition: Scope.(ParametersHolder) -> EventAttendeeQRCodeScannerViewModel
    = {
        EventAttendeeQRCodeScannerViewModel(
            get<EventRepositoryImpl>()
        )
    }
