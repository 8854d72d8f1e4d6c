/*
 * Wraps the library book calls in Singles typed ApiResponseX, unlike the ApiResponse used by the
 * guardian and login classes. The work runs on the io scheduler and the result is delivered on the
 * Android main thread. Three of the four sources are narrowed by an unchecked cast;
 * BorrowRequestSubscribe already matches the type.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiRequestSubscriber3
import unnamed.ApiRequestSubscriber4
import unnamed.ApiRequestSubscriber6
import unnamed.BorrowRequestSubscribe
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.LibraryApi

@Suppress("UNCHECKED_CAST")
class LibraryApiImpl : LibraryApi {

    override fun submitBorrowRequest(bookId: String):  Single<ApiResponseX> {
        return Single.create(BorrowRequestSubscribe(bookId, 1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getBooks(type: String): Single<ApiResponseX> {
        return Single.create(ApiRequestSubscriber3(type, 2) as SingleOnSubscribe<ApiResponseX>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getBook(qrCode: String): Single<ApiResponseX> {
        // GuardianApiImpl.removeStudent also uses ApiRequestSubscriber6, with 1, and types it as
        // ApiResponse; here the same class is taken as producing ApiResponseX.
        return Single.create(ApiRequestSubscriber6(qrCode, 2) as SingleOnSubscribe<ApiResponseX>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun validateQRCode(QRCode: String): Single<ApiResponseX> {
        return Single.create(ApiRequestSubscriber4(QRCode, 1) as SingleOnSubscribe<ApiResponseX>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
