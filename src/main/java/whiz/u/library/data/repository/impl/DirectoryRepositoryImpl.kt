/*
 * Fetches the directory list from the network only. It returns a LiveData whose init block
 * subscribes at once, with success going to ApiResponseDispatcher, which is handed this LiveData
 * and a number, and failure going to a shared error handler.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseDispatcher
import unnamed.RegisteredEventsObserver
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Directory
import whiz.u.library.data.remote.impl.DirectoryApiImpl
import whiz.u.library.data.repository.DirectoryRepository

class DirectoryRepositoryImpl(private val remoteSource: DirectoryApiImpl) : DirectoryRepository {

    override fun getDirectory(): LiveData<DataWrapperX<List<Directory>>> {
        // Each call builds a new object and sends a new request.
        return object : DirectoryRepositoryImplGetDirectory() {
            init {
                remoteSource.getDirectory()
                        .subscribe(ApiResponseDispatcher(this, 8), RegisteredEventsObserver.directoryError)
            }
        }
    }
}

/** The LiveData type of the request whose response consumer in unnamed/ casts to it. */
open class DirectoryRepositoryImplGetDirectory : MutableLiveData<DataWrapperX<List<Directory>>>()
