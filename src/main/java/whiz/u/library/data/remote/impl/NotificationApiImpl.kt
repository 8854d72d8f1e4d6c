/*
 * Wraps device notification registration, unregistration and logout in Singles of ApiResponse,
 * each built lazily, run on the IO scheduler and observed on the Android main thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiRequestSingle
import unnamed.NotificationRegistrationSubscriber
import unnamed.AttendanceEditOrLogoutSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.NotificationApi

/**
 * The deprecation only adds a compiler warning at call sites; the class still behaves as written.
 */
@Deprecated("use from gms and hms product flavor when every U restructure to merged app")
class NotificationApiImpl : NotificationApi {

  /**
   * Single.create runs its lambda once per subscriber, so subscribing twice sends the registration
   * twice; the same holds for unregistration and logout.
   */
  override fun registerFirebaseNotification(
    deviceID: String,
    token: String
  ): Single<ApiResponse> =
    Single.create<ApiResponse> { NotificationRegistrationSubscriber(deviceID, token).subscribe(it) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  override fun unregisterFirebaseNotification(
    deviceID: String,
    token: String
  ): Single<ApiResponse> =
    Single.create<ApiResponse> {
      ApiRequestSingle(deviceID, token, 0).subscribe(it)
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

  override fun logout(
    userId: String,
    deviceId: String,
    token: String
  ): Single<ApiResponse> =
    Single.create<ApiResponse> {
      AttendanceEditOrLogoutSubscriber(userId, deviceId, token, 1).subscribe(it)
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
