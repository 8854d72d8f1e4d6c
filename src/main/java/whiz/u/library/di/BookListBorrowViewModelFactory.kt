/*
 * Produces a BookListBorrowViewModel backed by the LibraryRepositoryImpl resolved from the Koin
 * scope; any parameters passed with the request are ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.LibraryRepositoryImpl
import whiz.u.library.data.view_model.BookListBorrowViewModel

object BookListBorrowViewModelFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      BookListBorrowViewModel(scope.get<LibraryRepositoryImpl>())
}
