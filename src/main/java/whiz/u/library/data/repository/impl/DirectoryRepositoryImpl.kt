package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import unnamed.RegisteredEventsObserver
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Directory
import whiz.u.library.data.remote.impl.DirectoryApiImpl
import whiz.u.library.data.repository.DirectoryRepository

internal class DirectoryRepositoryImpl(private val remoteSource: DirectoryApiImpl) : DirectoryRepository {

    /**
     * The directory is never cached, so each call hits remoteSource. A failure leaves value unset
     * and goes only to directoryError.
     */
    override fun getDirectory(): LiveData<DataWrapperX<List<Directory>>> {
        return object : LiveData<DataWrapperX<List<Directory>>>() {
            init {
                remoteSource.getDirectory()
                        .subscribe({
                            value = DataWrapperX(it, null)
                        }, RegisteredEventsObserver.directoryError)
            }
        }
    }
}
