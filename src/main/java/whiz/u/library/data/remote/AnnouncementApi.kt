/*
 * Declares announcement queries: a paged list filtered by channel and an expiry flag, a lookup by
 * Long id, and an argument-free query.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface AnnouncementApi {

    fun list(channel: String,
             page: Int,
             isExpired: Boolean
    ): Single<ApiResponse>

    fun getAnnouncement(id: Long): Single<ApiResponse>

    fun getTodayAnnouncement(): Single<ApiResponse>
}
