/*
 * Declares one notification-list call that takes an integer paging index and returns ApiResponseX.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

/**
 * แจ้งเตือน: รายการแจ้งเตือน สำหรับ นศ.
 */
interface NotificationInboxApi {

    fun listNotifications(indexPaging: Int): Single<ApiResponseX>
}
