/*
 * Declares push registration and logout calls, each returning a deferred Single of ApiResponse.
 */
package whiz.uspark.pro.android.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface NotificationApi {

  fun register(deviceID: String, token: String): Single<ApiResponse>
  fun logout(userId: String, deviceId: String, token: String): Single<ApiResponse>
}
