/*
 * Declares push registration and removal for a device id and token, plus logout, which also takes
 * the user id. Each returns a Single of ApiResponse.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface NotificationApi {

    fun registerFirebaseNotification(
        deviceID: String,
        token: String
    ): Single<ApiResponse>

    fun unregisterFirebaseNotification(
        deviceID: String,
        token: String
    ): Single<ApiResponse>

    fun logout(
        userId: String,
        deviceId: String,
        token: String
    ): Single<ApiResponse>
}
