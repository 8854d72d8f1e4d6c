/*
 * Declares library calls to list books by type, request a loan, and check or look up a book by QR
 * code. Each returns a Single of ApiResponseX.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

/**
 * ระบบ Library
 */
interface LibraryApi {

    /**
     * ดึงข้อมูลหนังสือ ตามประเภท
     */
    fun getBooks(type: String): Single<ApiResponseX>

    /** ส่งคำขอยืมหนังสือเล่มนี้ */
    fun submitBorrowRequest(bookId: String): Single<ApiResponseX>

    fun validateQRCode(qrCode: String): Single<ApiResponseX>

    /** ดูข้อมูลหนังสือจากคิวอาร์โค้ด */
    fun getBook(qrCode: String): Single<ApiResponseX>
}
