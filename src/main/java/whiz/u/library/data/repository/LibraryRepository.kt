/*
 * Declares library operations: listing books by type, turning scanned QR text into a
 * BorrowingBookDetail through validateQRCode or getBook, and submitting a borrow request for a
 * student ID, each as LiveData of DataWrapperX.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Book
import whiz.u.library.data.entity.BorrowingBookDetail
import whiz.u.library.data.entity.DataWrapperX

interface LibraryRepository {
    fun getBooks(isNetworkPreferred: Boolean,type:String): LiveData<DataWrapperX<List<Book>>>
    fun validateQRCode(qrCode: String): LiveData<DataWrapperX<BorrowingBookDetail>>
    fun getBook(qrCode: String): LiveData<DataWrapperX<BorrowingBookDetail>>
    fun submitBorrowRequest(studentID: String): LiveData<DataWrapperX<ApiResult>>
}
