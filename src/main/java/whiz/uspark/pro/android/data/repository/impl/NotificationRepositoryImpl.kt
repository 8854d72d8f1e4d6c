/*
 * Wraps the notification API in LiveData. register and logout each create a new LiveData whose
 * initializer subscribes to the remote call immediately, so one request goes out per method call.
 * The success consumer is given the LiveData to post into, while the error handler is a shared
 * object that is not given it.
 */
package whiz.uspark.pro.android.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.LogoutErrorHandler
import unnamed.LogoutSuccessConsumer
import unnamed.MultiModeConsumer
import unnamed.RegisterErrorHandler
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DataWrapper
import whiz.uspark.pro.android.data.remote.impl.NotificationApiImpl
import whiz.uspark.pro.android.data.repository.NotificationRepository

/**
 * remoteSource is a public property here, whereas the other repository implementations keep theirs
 * private.
 */
class NotificationRepositoryImpl(val remoteSource: NotificationApiImpl) : NotificationRepository {

    override fun register(deviceID: String, token: String): LiveData<DataWrapper<ApiResult>> {
        return object : NotificationRepositoryImplRegister1() {
            init {
                remoteSource.register(deviceID, token)
                    .subscribe(MultiModeConsumer(this, 2), RegisterErrorHandler)
            }
        }
    }

    /**
     * The logout reply is wrapped as a String rather than an ApiResult, so observers read it
     * differently from register.
     */
    override fun logout(
        userId: String,
        deviceId: String,
        token: String
    ): LiveData<DataWrapper<String>> {
        return object : MutableLiveData<DataWrapper<String>>() {
            init {
                remoteSource.logout(userId, deviceId, token)
                    .subscribe(LogoutSuccessConsumer(this), LogoutErrorHandler)
            }
        }
    }
}

/**
 * The LiveData a push-token registration returns; MultiModeConsumer posts the outcome to it.
 */
open class NotificationRepositoryImplRegister1 : MutableLiveData<DataWrapper<ApiResult>>()
