/*
 * Looks up a book and submits a borrow request for a scanned library QR code. Each call first sets
 * its loading flag in State. It then attaches an observer, built from this view model and an
 * integer argument, to the LiveData the repository returns. Screens read State and the response
 * and error LiveData fields. The flags are set through value, so calls must come from the main
 * thread.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import unnamed.ResultObserver2
import unnamed.SwitchingObserver2
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.BorrowingBookDetail
import whiz.u.library.data.repository.impl.LibraryRepositoryImpl

class LibraryQRCodeScannerViewModel(
    private val libraryRepository: LibraryRepositoryImpl
) : ViewModel() {

    /**
     * Each flag starts with no value, so its observers are not called until a request sets it to
     * true.
     */
    val state: State = State(
        validateQRCodeLoading = MutableLiveData(),
        getBookLoading = MutableLiveData(),
        confirmBookBorrowingLoading = MutableLiveData()
    )

    val currentQrCode = MutableLiveData<String>()
    val validateQRCodeResponse = MutableLiveData<BorrowingBookDetail>()
    val validateQRCodeErrorResponse = MutableLiveData<ApiResponseX>()
    val confirmBookBorrowingResponse = MutableLiveData<String>()
    val confirmBookBorrowingErrorResponse = MutableLiveData<ApiResponseX>()
    val borrowingBookDetailResponse = MutableLiveData<BorrowingBookDetail>()
    val borrowingBookDetailErrorResponse = MutableLiveData<ApiResponseX>()


    /**
     * Results are posted to borrowingBookDetailResponse and its error field, with getBookLoading.
     */
    fun getBook(qrCode: String) {
        this.state.getBookLoading.value = true
        // observeForever takes no lifecycle owner, so this observer gets updates from the returned
        // LiveData whatever the screen's state, until it is removed.
        libraryRepository.getBook(qrCode).observeForever(SwitchingObserver2(this, 8))
    }

    fun confirmBookBorrowing(bookId: String) {
        this.state.confirmBookBorrowingLoading.value = true
        libraryRepository.submitBorrowRequest(bookId).observeForever(ResultObserver2(this, 7))
    }

    data class State(
        val validateQRCodeLoading: MutableLiveData<Boolean>,
        val getBookLoading: MutableLiveData<Boolean>,
        val confirmBookBorrowingLoading: MutableLiveData<Boolean>
    )
}
