/*
 * Serves event, ticket, staff and attendee data as LiveData, combining a local event cache with
 * remote calls. Most methods build an anonymous MutableLiveData whose initializer subscribes a
 * response consumer and a static error handler to a remote call, so the request begins at
 * construction. getEventDetail, listEvents and listStaffs first read the cache synchronously on
 * the caller's thread. If they find a cached value and no network refresh is wanted, they set the
 * LiveData's value at once and make no request. Otherwise they pass the cached value (possibly
 * null) and the preference to a consumer that handles the remote response. Setting value on a
 * MutableLiveData must happen on the main thread, so those three methods must be called from it
 * whenever a cache hit is possible.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.File

import unnamed.ApiResponseDispatcher
import unnamed.AttendeeSummaryObserver
import unnamed.DeleteStaffObserver
import unnamed.ErrorConsumer
import unnamed.EventDetailConsumer
import unnamed.EventImageObserver
import unnamed.EventListConsumer
import unnamed.EventStaffObserver
import unnamed.FacultyAttendeeObserver
import unnamed.ListResultConsumer
import unnamed.LiveDataResponseConsumer2
import unnamed.LiveDataResponseConsumer
import unnamed.LiveDataResponseHandler
import unnamed.RegisteredEventsObserver
import unnamed.ResponseConsumer
import unnamed.ResponseConsumer4
import unnamed.ResponseDispatchConsumer
import unnamed.ResponseLiveDataConsumer
import unnamed.StaffObserver
import unnamed.TicketObserver

import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventMenu
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoItem
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoSummary
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.entity.EventTicketTypeResponse
import whiz.u.library.data.entity.Staff
import whiz.u.library.data.entity.Student
import whiz.u.library.data.local.impl.EventCacheImpl
import whiz.u.library.data.remote.impl.EventApiImpl
import whiz.u.library.data.repository.EventRepository

/**
 * localSource is internal, not private like remoteSource, so it is reachable elsewhere in the
 * module; listStaffs hands this repository itself to its consumer.
 */
class EventRepositoryImpl(internal val localSource :EventCacheImpl,private  val remoteSource: EventApiImpl):EventRepository {
    override fun addStaff(eventId: Long, userId: String): LiveData<DataWrapperX<String>> {
        return object : EventRepositoryImplAddStaff1(){
            init {
                remoteSource.addStaff(eventId, userId)
                    .subscribe(LiveDataResponseConsumer(this,8),
                        FacultyAttendeeObserver.addStaffError
                        )
            }
        }
    }

    /**
     * All event fields, the cover image file and userToken go to the remote call unchanged, and
     * the result is wrapped in DataWrapper rather than the DataWrapperX that most methods here
     * use.
     */
    override  fun create(
        name: String,
        description: String,
        location: String,
        startedAt: String,
        endedAt: String,
        coverImage: File,
        userToken: String
    ): LiveData<DataWrapper<String>> {

        return object : EventRepositoryImplCreate1(){
            init {
                remoteSource.create(name, description, location, startedAt, endedAt,coverImage,userToken)
                    .subscribe(ResponseDispatchConsumer(this,9),StaffObserver.createError)
            }
        }
    }

    override fun deleteStaff(eventId: Long, userId: String): LiveData<DataWrapperX<String>> {
        return object : MutableLiveData<DataWrapperX<String>>(){
            init {
                remoteSource.deleteStaff(eventId,userId)
                    .subscribe(LiveDataResponseConsumer2(this,10),DeleteStaffObserver.deleteStaffError)
            }
        }
    }

    /**
     * Example: a cached event with isNetworkPreferred false yields a cache-sourced value
     * immediately and no request; the same event with isNetworkPreferred true starts a request,
     * and the consumer receives the cached event and true.
     */
    override fun getEventDetail(eventId: Long, isNetworkPreferred: Boolean): LiveData<DataWrapperX<Event>> {
        return object : MutableLiveData<DataWrapperX<Event>>(){
            init {
                // Serve the cached copy unless it is missing or a network refresh is requested
                val eventDetailInDB:Event? = localSource.getEventDetail(eventId)
                // Either condition forces the network: a missing cache entry (null) or an explicit
                // refresh request.
                if(eventDetailInDB==null||isNetworkPreferred){
                    remoteSource.getEventDetail(eventId)
                        .subscribe(EventDetailConsumer(this,eventDetailInDB,isNetworkPreferred),
                            ErrorConsumer.eventDetailError)
                }else{
                    // This branch is reached only when isNetworkPreferred is false, so
                    // preferNetwork is always false here. The value is set inside the initializer,
                    // and LiveData hands its latest value to each new observer, so an observer
                    // added later still receives it.
                    value = DataWrapperX(eventDetailInDB,null,null,true,latestUpdatedAt = localSource.getEventLatestDateTime(eventId),
                        preferNetwork = isNetworkPreferred,dataSource = DATASOURCE.CACHE)
                }
            }
        }
    }

    override fun getRegisteredEvents(type: String): LiveData<DataWrapperX<List<Event>>> {
        return object : EventRepositoryImplGetRegisteredEvents(){
            init {
                remoteSource.getRegisteredEvents(type)
                    .subscribe(ApiResponseDispatcher(this,10),RegisteredEventsObserver.registeredEventsError)
            }
        }
    }

    override fun getTicket(eventId: Long): LiveData<DataWrapperX<EventTicket>> {
        return object : EventRepositoryImplGetTicket1(){
            init {
                remoteSource.getTicket(eventId)
                    .subscribe(ResponseConsumer(this,11),TicketObserver.ticketError)
            }
        }
    }

    override fun listAttendeeInfomationSummary(
        eventId: Long,
        publisherId: String): LiveData<DataWrapperX<EventOrganizerAttendeeInfoSummary>> {
        return object : MutableLiveData<DataWrapperX<EventOrganizerAttendeeInfoSummary>>(){
            init {
                remoteSource.listAttendeeInfoSummary(eventId,publisherId)
                    .subscribe(ResponseLiveDataConsumer(this,9),AttendeeSummaryObserver.attendeeSummaryError)
            }
        }
    }

    override fun listEventStaffMenus(eventId: Long): LiveData<DataWrapper<EventMenu>> {
        return object : EventRepositoryImplListEventStaffMenus1(){
            init {
                remoteSource.listEventStaffMenus(eventId)
                    .subscribe(ResponseConsumer4(this,9),EventStaffObserver.staffMenusError)
            }
        }
    }

    /**
     * The cache read takes no type, so on a cache hit the same cached list is returned whatever
     * type is passed; type only reaches the remote call.
     */
    override fun listEvents(type: String,isNetworkPreferred: Boolean): LiveData<DataWrapperX<List<Event>>> {
        return object : MutableLiveData<DataWrapperX<List<Event>>>(){
            init {
                // Serve the cached list unless it is missing or a network refresh is requested
                val listEventsInDB = localSource.listEvents()
                // An empty cached list is not null, so it is served from the cache rather than
                // triggering a request.
                if(listEventsInDB==null||isNetworkPreferred){
                    remoteSource.listEvents(type)
                        .subscribe(EventListConsumer(this,listEventsInDB,isNetworkPreferred),EventImageObserver.eventListError)
                }else{
                    // latestUpdatedAt is the cache's latest list time, so callers can tell how old the
                    // served list is.
                    value = DataWrapperX(listEventsInDB,null,null,true,latestUpdatedAt = localSource.getEventListLatestDateTime(),
                        preferNetwork = isNetworkPreferred,dataSource = DATASOURCE.CACHE)
                }
            }
        }
    }

    override fun listFacultyAttendeeInformations(
        eventId: Long,
        publisherId: String
    ): LiveData<DataWrapperX<List<EventOrganizerAttendeeInfoItem>>> {
        return object : EventRepositoryImplListFacultyAttendeeInformations1(){
            init {
                remoteSource.listFacultyAttendeeInformations(eventId,publisherId)
                    .subscribe(LiveDataResponseConsumer(this,9),FacultyAttendeeObserver.facultyAttendeesError)
            }
        }
    }

    /**
     * The parameter order is isNetworkPreferred then eventId, the reverse of getEventDetail's.
     */
    override fun listStaffs(isNetworkPreferred: Boolean, eventId: Long): LiveData<DataWrapperX<List<Staff>>> {
        return object : MutableLiveData<DataWrapperX<List<Staff>>>(){
            init {
                // Serve the cached staff list unless it is missing or a network refresh is requested
                val staffList:List<Staff>?=localSource.listStaffs(eventId)
                // As with listEvents, an empty cached staff list counts as present, so only null
                // or a refresh request reaches the network.
                if(staffList==null||isNetworkPreferred){
                    // The LiveData is handed over through an unchecked cast to
                    // MutableLiveData<Any?>, and the consumer also gets the cached list, this
                    // repository, eventId and the value 0.
                    remoteSource.listStaffs(eventId)
                        .subscribe(ListResultConsumer(this as MutableLiveData<Any?>,staffList,this@EventRepositoryImpl,eventId,0),StaffObserver.staffListError)
                }else{
                    // preferNetwork is the literal false, which equals isNetworkPreferred on this
                    // branch; the latest-time lookup is per event, like the list lookup.
                    value = DataWrapperX(staffList,null,null,true,latestUpdatedAt = localSource.getStaffListLatestDateTime(eventId),
                        preferNetwork = false,dataSource = DATASOURCE.CACHE)
                }
            }
        }
    }

    override fun listTicketTypeAttendeeInformations(
        eventId: Long,
        publisherId: String
    ): LiveData<DataWrapperX<List<EventOrganizerAttendeeInfoItem>>> {
        return object : MutableLiveData<DataWrapperX<List<EventOrganizerAttendeeInfoItem>>>(){
            init {
                remoteSource.listTicketTypeAttendeeInformations(eventId,publisherId)
                    .subscribe(LiveDataResponseConsumer2(this,11),DeleteStaffObserver.ticketTypeAttendeesError)
            }
        }
    }

    /**
     * The purchase request is sent at construction, so each call of this method sends its own
     * purchase request.
     */
    override fun purchaseTicket(eventId: Long, ticketId: Long): LiveData<DataWrapperX<EventTicket>> {
        return object : MutableLiveData<DataWrapperX<EventTicket>>(){
            init {
                remoteSource.purchaseTicket(eventId, ticketId)
                    .subscribe(LiveDataResponseHandler(this,10),ErrorConsumer.purchaseTicketError)
            }
        }
    }

    /**
     * redeem takes the same arguments as validateTicket but calls redeemTicket and wraps the
     * result in DataWrapper rather than DataWrapperX.
     */
    override fun redeem(eventId: Long, qrCodeContent: String): LiveData<DataWrapper<EventTicket>> {
        return object : EventRepositoryImplRedeem(){
            init {
                remoteSource.redeemTicket(eventId,qrCodeContent)
                    .subscribe(ApiResponseDispatcher(this,11),RegisteredEventsObserver.redeemError)
            }
        }
    }

    /**
     * No event id is involved; only the QR code string reaches the remote call.
     */
    override fun validateQRCode(qrCode: String): LiveData<DataWrapperX<Student>> {
        return object : EventRepositoryImplValidateQRCode1(){
            init {
                remoteSource.validateQRCode(qrCode)
                    .subscribe(ResponseConsumer(this,12),TicketObserver.qrCodeError)
            }
        }
    }

    override fun validateTicket(eventId: Long, qrCodeContent: String): LiveData<DataWrapperX<EventTicketTypeResponse>> {
        return object : MutableLiveData<DataWrapperX<EventTicketTypeResponse>>(){
            init {
                remoteSource.validateTicket(eventId,qrCodeContent)
                    .subscribe(ResponseLiveDataConsumer(this,10),AttendeeSummaryObserver.validateTicketError)
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class EventRepositoryImplAddStaff1 : MutableLiveData<DataWrapperX<String>>()
/**
 * Each class is open with no members, so the anonymous object in the matching method can extend
 * it.
 */
open class EventRepositoryImplCreate1 : MutableLiveData<DataWrapper<String>>()
open class EventRepositoryImplGetRegisteredEvents : MutableLiveData<DataWrapperX<List<Event>>>()
open class EventRepositoryImplGetTicket1 : MutableLiveData<DataWrapperX<EventTicket>>()
open class EventRepositoryImplListEventStaffMenus1 : MutableLiveData<DataWrapper<EventMenu>>()
open class EventRepositoryImplListFacultyAttendeeInformations1 : MutableLiveData<DataWrapperX<List<EventOrganizerAttendeeInfoItem>>>()
open class EventRepositoryImplRedeem : MutableLiveData<DataWrapper<EventTicket>>()
open class EventRepositoryImplValidateQRCode1 : MutableLiveData<DataWrapperX<Student>>()
