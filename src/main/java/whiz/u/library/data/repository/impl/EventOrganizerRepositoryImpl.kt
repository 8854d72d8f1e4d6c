/*
 * Wraps each organizer call of the remote source in a new MutableLiveData whose initializer
 * subscribes to the remote result with a response consumer and an error handler. The error handler
 * is a static field, picked per request. The request starts as soon as the method is called, while
 * the LiveData is being constructed, not when something begins observing it. Each call therefore
 * makes its own request and gets its own LiveData. The consumer receives that LiveData plus a
 * small integer. Nothing is cached here, so every call goes to remoteSource.
 */
package whiz.u.library.data.repository.impl

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.File

import unnamed.ApiResponseConsumer
import unnamed.ApiResponseDispatcher
import unnamed.AttendeeSummaryObserver
import unnamed.DeleteStaffObserver
import unnamed.ErrorConsumer
import unnamed.EventImageObserver
import unnamed.EventStaffObserver
import unnamed.LiveDataResponseConsumer2
import unnamed.LiveDataResponseHandler
import unnamed.RegisteredEventsObserver
import unnamed.ResponseConsumer
import unnamed.ResponseConsumer4
import unnamed.ResponseLiveDataConsumer
import unnamed.TicketObserver

import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Audience
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventManagement
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.entity.Organization
import whiz.u.library.data.remote.impl.EventOrganizerApiImpl
import whiz.u.library.data.repository.EventOrganizerRepository

/**
 * remoteSource is the only state the class holds, so calls are independent of one another.
 */
class EventOrganizerRepositoryImpl(val remoteSource: EventOrganizerApiImpl):EventOrganizerRepository {
    /**
     * The anonymous object exists before subscribe runs, so `this` inside init is already the
     * LiveData returned to the caller, and the consumer can set its value whenever the response
     * arrives.
     */
    override fun createEvent(eventManagement: EventManagement): LiveData<DataWrapperX<Event>> {
        return object:MutableLiveData<DataWrapperX<Event>>(){
            init {
                remoteSource.createEvent(eventManagement)
                    .subscribe(LiveDataResponseConsumer2(this,9),DeleteStaffObserver.createEventError)
            }
        }
    }

    override fun editEvent(eventId: Long, eventManagement: EventManagement): LiveData<DataWrapperX<Event>> {
        return object : MutableLiveData<DataWrapperX<Event>>(){
            init {
                remoteSource.editEvent(eventId,eventManagement)
                    .subscribe(LiveDataResponseHandler(this,9),ErrorConsumer.editEventError)
            }
        }
    }

    /**
     * This method extends a named open type rather than MutableLiveData directly, matching the
     * type its consumer works with.
     */
    override fun getEventOrganizations(): LiveData<DataWrapperX<List<Organization>>> {
        return object : EventOrganizerRepositoryImplGetEventOrganizations(){
            init {
                remoteSource.getEventOrganizations()
                    .subscribe(ApiResponseDispatcher(this,9),RegisteredEventsObserver.organizationsError)
            }
        }
    }

    override fun getEventOrganizerMenus(eventId: Long): LiveData<DataWrapperX<List<MenuItem>>> {
        return object : EventOrganizerRepositoryImplGetEventOrganizerMenus1(){
            init {
                remoteSource.getEventOrganizerMenu(eventId)
                    .subscribe(ResponseConsumer(this,10),TicketObserver.organizerMenuError)
            }
        }
    }

    /**
     * organizationId and type pass through unchanged; neither is checked here.
     */
    override fun getEvents(organizationId: String, type: String): LiveData<DataWrapperX<List<Event>>> {
        return object : MutableLiveData<DataWrapperX<List<Event>>>(){
            init {
                remoteSource.getEvents(organizationId, type)
                    .subscribe(ResponseLiveDataConsumer(this,8),
                        AttendeeSummaryObserver.eventsError
                        )
            }
        }
    }

    override fun listAudienceGroups(publisherId: String): LiveData<DataWrapperX<List<Audience>>> {
        return object : EventOrganizerRepositoryImplListAudienceGroups1(){
            init {
                remoteSource.listAudienceGroup(publisherId)
                    .subscribe(ResponseConsumer4(this,8),
                        EventStaffObserver.audienceGroupsError
                        )
            }
        }
    }

    /**
     * context and the attachment files go straight to the remote call; the repository neither
     * reads nor keeps them.
     */
    override fun uploadEventImage(
        context: Context,
        eventId: Long,
        attachments: List<File>
    ): LiveData<DataWrapperX<ApiResponseX>> {
        return object : EventOrganizerRepositoryImplUploadEventImage1(){
            init {
                remoteSource.uploadEventImage(context,eventId,attachments)
                    .subscribe(ApiResponseConsumer(this,9),EventImageObserver.uploadImageError)
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class EventOrganizerRepositoryImplGetEventOrganizations : MutableLiveData<DataWrapperX<List<Organization>>>()
/**
 * Each class is open only so the anonymous object in the matching method can extend it; it adds no
 * members.
 */
open class EventOrganizerRepositoryImplGetEventOrganizerMenus1 : MutableLiveData<DataWrapperX<List<MenuItem>>>()
open class EventOrganizerRepositoryImplListAudienceGroups1 : MutableLiveData<DataWrapperX<List<Audience>>>()
open class EventOrganizerRepositoryImplUploadEventImage1 : MutableLiveData<DataWrapperX<ApiResponseX>>()
