/*
 * Sends the logout and push-token calls to the remote API and returns each result as a LiveData of
 * DataWrapper. Every method builds a read-only LiveData whose init block subscribes at once. The
 * response is wrapped with DataWrapper.response and posted with postValue, which may run off the
 * main thread, and errors only print a stack trace.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.Response
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.remote.impl.NotificationApiImpl
import whiz.u.library.data.repository.NotificationRepository

@Deprecated("use from gms and hms product flavor when every U restructure to merged app")
class NotificationRepositoryImpl constructor(
    val remoteSource: NotificationApiImpl
) : NotificationRepository {
    /**
     * userId, deviceId and token go to remoteSource.logout unchanged, and the String response is
     * wrapped as it arrives.
     */
    override fun logout(
        userId: String,
        deviceId: String,
        token: String
    ): LiveData<DataWrapper<String>> = object : LiveData<DataWrapper<String>>() {
        init {
            remoteSource.logout(userId, deviceId, token)
                .subscribe({ postValue(DataWrapper.response(it)) }, { it.printStackTrace() })
        }
    }

    /**
     * The wrapped value is the Fuel Response object itself rather than a parsed body.
     */
    override fun registerFirebaseNotificationToken(
        deviceID: String,
        token: String
    ): LiveData<DataWrapper<Response>> = object : LiveData<DataWrapper<Response>>() {
        init {
            remoteSource.registerFirebaseNotification(deviceID, token)
                .subscribe({ postValue(DataWrapper.response(it)) }, { it.printStackTrace() })
        }
    }

    /**
     * This mirrors registration, calling the unregister endpoint with the same deviceID and token
     * pair.
     */
    override fun unregisterFirebaseNotificationToken(
        deviceID: String,
        token: String
    ): LiveData<DataWrapper<Response>> = object : LiveData<DataWrapper<Response>>() {
        init {
            remoteSource.unregisterFirebaseNotification(deviceID, token)
                .subscribe({ postValue(DataWrapper.response(it)) }, { it.printStackTrace() })
        }
    }

}

open class NotificationRepositoryImplLogout1 : MutableLiveData<DataWrapper<String>>()
