/*
 * Turns notification logout and push registration into Singles that work on the IO scheduler and
 * emit on the main thread.
 */
package whiz.uspark.pro.android.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.LogoutSingle
import unnamed.RequestSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.uspark.pro.android.data.remote.NotificationApi

class NotificationApiImpl : NotificationApi {
  override fun logout(userId: String, deviceId: String, token: String): Single<ApiResponse> =
      Single.create(
          LogoutSingle(userId, deviceId, token))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())

  /**
   * Unlike logout, the emitted item is cast to ApiResponse, so any other type ends the Single with
   * a ClassCastException.
   */
  override fun register(deviceID: String, token: String): Single<ApiResponse> = Single.create(
          RequestSubscriber(deviceID, token, 2)).cast(ApiResponse::class.java)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
}
