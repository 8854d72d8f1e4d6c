/*
 * Backs a book borrowing flow with three requests: list borrowable books, fetch one book's detail,
 * and confirm a borrow. Each request sets its own loading flag, calls the library repository, and
 * attaches an observer, built from this view model and a number, to the returned LiveData. Each
 * request writes to its own pair of result and error fields, and all three share one State object.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ViewModelResultObserver
import unnamed.ResultObserver
import unnamed.ObserverDispatcher
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Book
import whiz.u.library.data.entity.BorrowingBookDetail
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.repository.impl.LibraryRepositoryImpl

class BookListBorrowViewModel(
    private val libraryRepository: LibraryRepositoryImpl
) : ViewModel() {

    /**
     * Every request has its own loading flag, so the list, detail and confirm calls can be in
     * flight at the same time without clearing each other's flag.
     */
    data class State(
        val viewRendering: MutableLiveData<DataWrapperX<Any>>,
        val getBookLoading: MutableLiveData<Boolean>,
        val borrowBooksLoading: MutableLiveData<Boolean>,
        val confirmBookBorrowingLoading: MutableLiveData<Boolean>
    )

    val state = State(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )

    val borrowBooks = MutableLiveData<List<Book>>()

    val borrowBooksErrorResponse = MutableLiveData<ApiResponseX>()

    val getBookResponse = MutableLiveData<BorrowingBookDetail>()

    val getBookErrorResponse = MutableLiveData<ApiResponseX>()

    val confirmBookBorrowingResponse = MutableLiveData<String>()

    val confirmBookBorrowingErrorResponse = MutableLiveData<ApiResponseX>()

    fun confirmBookBorrowing(bookId: String) {
        state.confirmBookBorrowingLoading.value = true
        /**
         * Confirming a borrow goes through submitBorrowRequest, and its observer is given 2 while
         * the other two requests pass 1.
         */
        libraryRepository.submitBorrowRequest(bookId)
            .observeForever(ViewModelResultObserver(this, 2))
    }

    fun getBook(bookId: String) {
        state.getBookLoading.value = true
        libraryRepository.getBook(bookId)
            .observeForever(ObserverDispatcher(this, 1))
    }

    fun getBorrowBooks(isNetworkPreferred: Boolean, type: String) {
        state.borrowBooksLoading.value = true
        // viewRendering is cleared to null before the list request, so its observers see a reset
        // before any new data arrives.
        state.viewRendering.value = null
        // The list request is made through getBooks with the caller's type string, and its
        // observer is registered with observeForever and not removed here.
        return libraryRepository.getBooks(isNetworkPreferred, type).observeForever(
            ResultObserver(this, 1)
        )
    }
}
