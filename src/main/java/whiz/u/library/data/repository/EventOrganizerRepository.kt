/*
 * Declares the data operations an event organizer needs: listing organizations, an event's menus,
 * events by organization and type, and a publisher's audience groups; creating and editing events;
 * and uploading event images. Every call returns a LiveData of DataWrapperX, so callers observe
 * the result rather than receiving it directly.
 */
package whiz.u.library.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Audience
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventManagement
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.entity.Organization
import java.io.File

interface EventOrganizerRepository {
    fun getEventOrganizations(): LiveData<DataWrapperX<List<Organization>>>
    fun getEventOrganizerMenus(eventId: Long): LiveData<DataWrapperX<List<MenuItem>>>
    fun getEvents(organizationId : String,type:String): LiveData<DataWrapperX<List<Event>>>
    fun listAudienceGroups(publisherId: String): LiveData<DataWrapperX<List<Audience>>>
    fun createEvent(eventManagement: EventManagement): LiveData<DataWrapperX<Event>>
    fun editEvent(eventId: Long, eventManagement: EventManagement): LiveData<DataWrapperX<Event>>
    /**
     * Takes a Context and a list of files, so several attachments for one event id go in a single
     * call.
     */
    fun uploadEventImage(context: Context, eventId: Long, attachments: List<File>): LiveData<DataWrapperX<ApiResponseX>>
}
