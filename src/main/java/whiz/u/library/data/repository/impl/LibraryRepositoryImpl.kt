package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Book
import whiz.u.library.data.entity.BorrowingBookDetail
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.local.impl.LibraryCacheImpl
import whiz.u.library.data.remote.impl.LibraryApiImpl
import whiz.u.library.data.repository.LibraryRepository

/**
 * Every method returns a new LiveData whose init starts the request, so the call goes out at
 * creation, before any observer attaches. Each call sends its own request, and errors are only
 * printed, which leaves the LiveData without a value.
 */
class LibraryRepositoryImpl constructor(
    val localSource: LibraryCacheImpl,
    val remoteSource: LibraryApiImpl
) : LibraryRepository {
    override fun getBook(qrCode: String): LiveData<DataWrapperX<BorrowingBookDetail>> =
        object : LiveData<DataWrapperX<BorrowingBookDetail>>() {
            init {
                // postValue lets the result be delivered from whatever thread the subscription
                // emits on.
                remoteSource.getBook(qrCode)
                    .subscribe(this::postValue, { it.printStackTrace() })
            }
        }

    override fun getBooks(
        isNetworkPreferred: Boolean,
        type: String
    ): LiveData<DataWrapperX<List<Book>>> =
        object : LiveData<DataWrapperX<List<Book>>>() {
            init {
                val cache = localSource.getBooks(type)
                // Serve cached books unless a network refresh is requested
                if (cache != null && !isNetworkPreferred) {
                    // The value is set synchronously, so this branch must run on the main thread.
                    // Observers get the cached list at once and no request is sent.
                    value = DataWrapperX(
                        result = cache,
                        null,
                        null,
                        isSuccess = true,
                        updatedDate = localSource.getBooksLatestDateTime(type),
                        isNetworkPreferred = isNetworkPreferred,
                        dataSource = DATASOURCE.CACHE
                    )
                } else {
                    remoteSource.getBooks(type)
                        .subscribe({
                            // Fall back to cached books when the network request fails
                            if (it.isSuccess != true && cache != null) {
                                postValue(
                                    DataWrapperX(
                                        result = cache,
                                        null,
                                        null,
                                        isSuccess = true,
                                        updatedDate = localSource.getBooksLatestDateTime(type),
                                        isNetworkPreferred = isNetworkPreferred,
                                        dataSource = DATASOURCE.CACHE
                                    )
                                )
                            } else {
                                postValue(it)
                            }
                        }, { it.printStackTrace() })
                }
            }
        }

    override fun submitBorrowRequest(studentID: String): LiveData<DataWrapperX<ApiResult>> =
        object : LiveData<DataWrapperX<ApiResult>>() {
            init {
                remoteSource.submitBorrowRequest(studentID)
                    .subscribe(this::postValue, { it.printStackTrace() })
            }
        }

    override fun validateQRCode(qrCode: String): LiveData<DataWrapperX<BorrowingBookDetail>> =
        object : LiveData<DataWrapperX<BorrowingBookDetail>>() {
            init {
                remoteSource.validateQRCode(qrCode)
                    .subscribe(this::postValue, { it.printStackTrace() })
            }
        }
}
