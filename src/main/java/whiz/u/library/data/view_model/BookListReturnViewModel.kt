/*
 * Backs a book return list. One request clears the render state, raises the loading flag and
 * observes the library repository's getBooks LiveData with an observer built from this view model.
 * The results and errors go to separate fields.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Book
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.repository.impl.LibraryRepositoryImpl

class BookListReturnViewModel(
    private val libraryRepository: LibraryRepositoryImpl
) : ViewModel() {

    data class State(
        val viewRendering: MutableLiveData<DataWrapperX<Any>>,
        val returnBooksLoading: MutableLiveData<Boolean>
    )

    val state = State(
        MutableLiveData(),
        MutableLiveData()
    )

    val returnBooks = MutableLiveData<List<Book>>()

    val returnBooksErrorResponse = MutableLiveData<ApiResponseX>()

    fun getReturnBooks(isNetworkPreferred: Boolean, type: String) {
        state.returnBooksLoading.value = true
        /**
         * viewRendering is reset to null on each request, so observers of it get a cleared value
         * first.
         */
        state.viewRendering.value = null
        /**
         * It is the same getBooks call the borrow list uses, and the type argument alone selects
         * which books come back.
         */
        libraryRepository.getBooks(isNetworkPreferred, type)
            .observeForever(DispatchingObserver(this, 2))
    }
}
