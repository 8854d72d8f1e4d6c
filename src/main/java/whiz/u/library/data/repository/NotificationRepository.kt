/*
 * Declares registering and unregistering a Firebase push token for a device, both returning Fuel's
 * raw Response, and logout, which takes user, device and token together.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.core.Response
import whiz.u.library.data.entity.DataWrapper

interface NotificationRepository {
    fun registerFirebaseNotificationToken(deviceID: String, token: String): LiveData<DataWrapper<Response>>
    fun unregisterFirebaseNotificationToken(deviceID: String, token: String): LiveData<DataWrapper<Response>>
    fun logout(userId: String, deviceId: String, token: String): LiveData<DataWrapper<String>>
}
