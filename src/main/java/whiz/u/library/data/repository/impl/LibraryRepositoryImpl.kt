/*
 * Builds LiveData results for library book requests from a local cache and a remote API. Each
 * method returns a fresh LiveData subclass whose init block starts the work at once, so the
 * request runs when the method is called, not when an observer attaches. Remote results reach the
 * LiveData through a consumer object that is handed the LiveData itself, and errors only print a
 * stack trace. Only getBooks reads the cache, and only getBooks passes the repository to its
 * consumer, together with the cached list.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.BooksResponseConsumer
import unnamed.LiveDataResponseConsumer
import unnamed.ResponseConsumer4
import unnamed.ResponseDispatchConsumer
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Book
import whiz.u.library.data.entity.BorrowingBookDetail
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.local.impl.LibraryCacheImpl
import whiz.u.library.data.remote.impl.LibraryApiImpl
import whiz.u.library.data.repository.LibraryRepository

class LibraryRepositoryImpl constructor(
    val localSource: LibraryCacheImpl,
    val remoteSource: LibraryApiImpl
) : LibraryRepository {
    /**
     * Each call makes a new LiveData and a new request, so two calls with the same qrCode send two
     * requests.
     */
    override fun getBook(qrCode: String): LiveData<DataWrapperX<BorrowingBookDetail>> =
        object : LibraryRepositoryImplGetBook1() {
            init {
                remoteSource.getBook(qrCode)
                    .subscribe(ResponseConsumer4(this, 13), { it.printStackTrace() })
            }
        }

    override fun getBooks(
        isNetworkPreferred: Boolean,
        type: String
    ): LiveData<DataWrapperX<List<Book>>> =
        object : BooksLiveData() {
            init {
                val cache = localSource.getBooks(type)
                // Serve cached books unless a network refresh is requested
                if (cache != null && !isNetworkPreferred) {
                    // The value is set synchronously, so this branch must run on the main thread.
                    // For example, a cached list with isNetworkPreferred false yields
                    // DATASOURCE.CACHE, localDataAvailable true and the stored latest update time.
                    value = DataWrapperX(
                        data = cache,
                        null,
                        null,
                        localDataAvailable = true,
                        latestUpdatedAt = localSource.getBooksLatestDateTime(type),
                        preferNetwork = isNetworkPreferred,
                        dataSource = DATASOURCE.CACHE
                    )
                } else {
                    // This branch runs when the cache is null or a refresh is requested, so
                    // isNetworkPreferred true still fetches even when a list is cached. The cached
                    // list, which may be null, goes to the consumer along with the flag.
                    remoteSource.getBooks(type)
                        .subscribe(
                            BooksResponseConsumer(this, cache, this@LibraryRepositoryImpl, type, isNetworkPreferred),
                            { it.printStackTrace() })
                }
            }
        }

    override fun submitBorrowRequest(studentID: String): LiveData<DataWrapperX<ApiResult>> =
        object : LibraryRepositoryImplSubmitBorrowRequest1() {
            init {
                remoteSource.submitBorrowRequest(studentID)
                    .subscribe(LiveDataResponseConsumer(this, 14), { it.printStackTrace() })
            }
        }

    override fun validateQRCode(qrCode: String): LiveData<DataWrapperX<BorrowingBookDetail>> =
        object : LibraryRepositoryImplValidateQRCode1() {
            init {
                remoteSource.validateQRCode(qrCode)
                    .subscribe(ResponseDispatchConsumer(this, 12), { it.printStackTrace() })
            }
        }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class LibraryRepositoryImplGetBook1 : MutableLiveData<DataWrapperX<BorrowingBookDetail>>()
open class LibraryRepositoryImplSubmitBorrowRequest1 : MutableLiveData<DataWrapperX<ApiResult>>()
open class LibraryRepositoryImplValidateQRCode1 : MutableLiveData<DataWrapperX<BorrowingBookDetail>>()
open class BooksLiveData : MutableLiveData<DataWrapperX<List<Book>>>()
