/*
 * Fetches one page of inbox notifications and publishes it as LiveData. The anonymous LiveData
 * subclass can call the protected postValue, which is safe off the main thread. On error only the
 * stack trace is printed and no value is posted.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Notification
import whiz.u.library.data.remote.impl.NotificationInboxApiImpl
import whiz.u.library.data.repository.NotificationInboxRepository

class NotificationInboxRepositoryImpl constructor(
    val remoteSource: NotificationInboxApiImpl
) : NotificationInboxRepository {
    override fun listNotifications(page: Int): LiveData<DataWrapperX<Notification>> =
        object : LiveData<DataWrapperX<Notification>>() {
            init {
                remoteSource.listNotifications(page)
                    .subscribe({ postValue(DataWrapperX.response(it)) }, { it.printStackTrace() })
            }
        }
}

open class NotificationInboxRepositoryImplListNotifications1 : MutableLiveData<DataWrapperX<Notification>>()
