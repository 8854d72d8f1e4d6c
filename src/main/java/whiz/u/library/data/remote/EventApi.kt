/*
 * Declares event operations keyed by a Long eventId. create takes a cover image File and a
 * userToken String and returns ApiResponse. Most of the other members return ApiResponseX.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import java.io.File
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX

interface EventApi {

    fun create(
        name: String,
        description: String,
        location: String,
        startedAt: String,
        endedAt: String,
        coverImage: File,
        userToken: String
    ): Single<ApiResponse>

    fun getRegisteredEvents(type: String): Single<ApiResponseX>

    fun listEvents(type: String): Single<ApiResponseX>

    fun getEventDetail(eventId: Long): Single<ApiResponseX>

    fun getTicket(eventId: Long): Single<ApiResponseX>

    fun purchaseTicket(eventId: Long, ticketId: Long): Single<ApiResponseX>

    fun listEventStaffMenus(eventId: Long): Single<ApiResponse>

    /**
     * Takes the same eventId and QR content as validateTicket but returns ApiResponse, whereas
     * validateTicket returns ApiResponseX.
     */
    fun redeemTicket(eventId: Long, qrCodeContent: String): Single<ApiResponse>

    fun listStaffs(eventId: Long): Single<ApiResponseX>

    fun addStaff(eventId: Long, userId: String): Single<ApiResponseX>

    fun deleteStaff(eventId: Long, userId: String): Single<ApiResponseX>

    /**
     * This and the next two summaries share the same eventId and publisherId parameters and return
     * ApiResponseX.
     */
    fun listAttendeeInfoSummary(
        eventId: Long,
        publisherId: String
    ): Single<ApiResponseX>

    fun listFacultyAttendeeInformations(
        eventId: Long,
        publisherId: String
    ): Single<ApiResponseX>

    fun listTicketTypeAttendeeInformations(
        eventId: Long,
        publisherId: String
    ): Single<ApiResponseX>

    fun validateTicket(
        eventId: Long,
        qrCodeContent: String
    ): Single<ApiResponseX>

    /**
     * Takes only the QR content, with no eventId.
     */
    fun validateQRCode(qrContent: String): Single<ApiResponseX>
}
