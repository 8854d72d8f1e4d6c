/*
 * Declares the notification calls: registering a device token, and logging a user out for a device
 * and token, each answered through LiveData.
 */
package whiz.uspark.pro.android.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DataWrapper

interface NotificationRepository {
    fun register(deviceID: String, token: String): LiveData<DataWrapper<ApiResult>>

    fun logout(userId: String, deviceId: String, token: String): LiveData<DataWrapper<String>>
}
