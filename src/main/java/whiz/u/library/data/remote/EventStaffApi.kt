/*
 * Declares staff-side event queries that all return ApiResponseX. getEvents has the same signature
 * as in EventOrganizerApi.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

interface EventStaffApi {

    fun getEventStaffMenus(eventId: Long): Single<ApiResponseX>

    fun getEvents(organizationId: String,
                  type: String
    ): Single<ApiResponseX>

    fun getEventStaffAttendeeInfoSummary(eventId: Long): Single<ApiResponseX>
}
