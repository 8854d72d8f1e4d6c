/*
 * Fetches one page of the notification inbox as an ApiResponseX, doing the work on the IO
 * scheduler and emitting on the main thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.NotificationPageSubscriber
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.NotificationInboxApi

class NotificationInboxApiImpl : NotificationInboxApi {

  /**
   * cast errors the Single with ClassCastException for any other emitted type.
   */
  override fun listNotifications(indexPaging: Int): Single<ApiResponseX> =
    Single.create(NotificationPageSubscriber(indexPaging)).cast(ApiResponseX::class.java)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
}
