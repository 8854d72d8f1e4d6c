/*
 * Declares event organizer operations that all return ApiResponseX. Events are created and edited
 * from a whole EventManagement entity, while images go through a separate upload call.
 */
package whiz.u.library.data.remote

import android.content.Context
import io.reactivex.Single
import java.io.File
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.EventManagement

interface EventOrganizerApi {

    /**
     * The only member here that needs an Android Context. It is passed together with the event id
     * and a list of image Files.
     */
    fun uploadEventImage(
        context: Context,
        eventId: Long,
        attachments: List<File>): Single<ApiResponseX>

    fun getEventOrganizations(): Single<ApiResponseX>

    fun getEventOrganizerMenu(id: Long): Single<ApiResponseX>

    fun getEvents(organizationId: String,
                  type: String
    ): Single<ApiResponseX>

    fun createEvent(
            eventManagement: EventManagement
    ): Single<ApiResponseX>

    /**
     * Differs from createEvent only by the leading Long eventId.
     */
    fun editEvent(
            eventId: Long,
            eventManagement: EventManagement
    ): Single<ApiResponseX>

    fun listAudienceGroup(publisherId: String): Single<ApiResponseX>
}
