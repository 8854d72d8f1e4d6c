/*
 * Koin factory for LibraryQRCodeScannerViewModel. It wires in a LibraryRepositoryImpl taken from
 * the scope and ignores call parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.LibraryRepositoryImpl
import whiz.u.library.data.view_model.LibraryQRCodeScannerViewModel

internal object LibraryQRCodeScannerViewModelDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        LibraryQRCodeScannerViewModel(scope.get<LibraryRepositoryImpl>())
}
