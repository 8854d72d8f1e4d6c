/*
 * Exposes staff-side event reads as LiveData, built the same way as the other repositories. Each
 * method returns an anonymous subclass of an open MutableLiveData type. Its initializer subscribes
 * the remote call to a response consumer and a static error handler, so the request starts when
 * the method is called. There is no cache, and each call makes its own request.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import unnamed.ApiResponseConsumer
import unnamed.EventImageObserver
import unnamed.EventStaffObserver
import unnamed.FacultyAttendeeObserver
import unnamed.LiveDataResponseConsumer
import unnamed.ResponseConsumer4

import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventStaffAttendeeInfoSummary
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.remote.impl.EventStaffApiImpl
import whiz.u.library.data.repository.EventStaffRepository

class EventStaffRepositoryImpl(val remoteSource: EventStaffApiImpl):EventStaffRepository{

    /**
     * It has the same signature as the organizer repository's getEvents, but the staff API serves
     * it, with a different consumer and error handler.
     */
    override fun getEvents(organizationId: String, type: String): LiveData<DataWrapperX<List<Event>>> {
        return object:EventStaffRepositoryImplGetEvents1(){
            init {
                remoteSource.getEvents(organizationId, type)
                    .subscribe(ResponseConsumer4(this,10),
                        EventStaffObserver.staffEventsError
                        )
            }
        }
    }

    /**
     * Only eventId is sent; unlike the attendee summary in EventRepositoryImpl, no publisherId is
     * involved.
     */
    override fun getStaffAttendeeInfoSummary(eventId: Long): LiveData<DataWrapperX<EventStaffAttendeeInfoSummary>> {
        return object:EventStaffRepositoryImplGetStaffAttendeeInfoSummary1(){
            init {
                remoteSource.getEventStaffAttendeeInfoSummary(eventId)
                    .subscribe(ApiResponseConsumer(this,10),EventImageObserver.staffAttendeeSummaryError)
            }
        }
    }

    override fun getStaffMenus(eventId: Long): LiveData<DataWrapperX<List<MenuItem>>> {
        return object : EventStaffRepositoryImplGetStaffMenus1(){
            init {
                remoteSource.getEventStaffMenus(eventId)
                    .subscribe(LiveDataResponseConsumer(this,10),FacultyAttendeeObserver.staffMenuItemsError)
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class EventStaffRepositoryImplGetEvents1 : MutableLiveData<DataWrapperX<List<Event>>>()
/**
 * These classes are open with no members so the anonymous objects above can extend them.
 */
open class EventStaffRepositoryImplGetStaffAttendeeInfoSummary1 : MutableLiveData<DataWrapperX<EventStaffAttendeeInfoSummary>>()
open class EventStaffRepositoryImplGetStaffMenus1 : MutableLiveData<DataWrapperX<List<MenuItem>>>()
