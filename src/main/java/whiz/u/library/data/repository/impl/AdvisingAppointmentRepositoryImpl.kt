/*
 * Exposes advising appointments, their sessions and slots, and the actions that create sessions,
 * cancel or book slots and change slot status, each as a LiveData wrapping a DataWrapper. Every
 * method starts a single request in the LiveData's init. The result goes either to a consumer
 * object given this LiveData and an integer, or, for session creation, to an inline lambda. Errors
 * reaching the subscribe error callback are only printed, so the LiveData then never receives a
 * value and its observers are never called.
 */
package whiz.u.library.data.repository.impl

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import unnamed.ApiResponseDispatcher
import unnamed.LiveDataResponseConsumer
import unnamed.LiveDataResponseHandler
import unnamed.ResponseConsumer
import unnamed.ResponseConsumer4
import unnamed.ResponseDispatchConsumer
import unnamed.ResponseLiveDataConsumer
import whiz.u.library.data.entity.AdvisingAppointment
import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.data.entity.AdvisingSlot
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.remote.impl.AdvisingAppointmentApiImpl
import whiz.u.library.data.repository.AdvisingAppointmentRepository

/**
 * Network-only repository. Nothing is cached, and each call returns a new LiveData that fetches
 * once in its init. latestUpdatedAt is the time the response arrives.
 */
class AdvisingAppointmentRepositoryImpl(
    private val remoteSource: AdvisingAppointmentApiImpl
) : AdvisingAppointmentRepository {
    /**
     * The Disposable returned by subscribe is dropped, and the CheckResult suppression on each
     * method here silences exactly that. The request can therefore not be disposed through this
     * class and keeps running after observers leave.
     */
    @SuppressLint("CheckResult")
    override fun listAppointments(): LiveData<DataWrapper<List<AdvisingAppointment>>> {
        // value is set only once the response arrives, so a fresh LiveData starts with no value;
        // observers attached earlier are called when it lands.
        return object : MutableLiveData<DataWrapper<List<AdvisingAppointment>>>() {
            init {
                remoteSource.listAppointments()
                    .subscribe(LiveDataResponseHandler(this, 1), { it.printStackTrace() })
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun listSessions(appointmentId: Long): LiveData<DataWrapper<List<AdvisingSession>>> {
        return object : MutableLiveData<DataWrapper<List<AdvisingSession>>>() {
            init {
                remoteSource.listSessions(appointmentId)
                    .subscribe(ApiResponseDispatcher(this, 1), { it.printStackTrace() })
            }
        }
    }

    /**
     * This uses a different remote call from listSessions, with the same appointmentId and the
     * same result type.
     */
    @SuppressLint("CheckResult")
    override fun listSessionsStudent(appointmentId: Long): LiveData<DataWrapper<List<AdvisingSession>>> {
        return object : MutableLiveData<DataWrapper<List<AdvisingSession>>>() {
            init {
                remoteSource.listSessionsStudent(appointmentId)
                    .subscribe(ResponseConsumer(this, 2), { it.printStackTrace() })
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun listSlots(
        appointmentId: Long,
        sessionId: Long
    ): LiveData<DataWrapper<List<AdvisingSlot>>> {
        return object : MutableLiveData<DataWrapper<List<AdvisingSlot>>>() {
            init {
                remoteSource.listSlots(appointmentId, sessionId)
                    .subscribe(ResponseLiveDataConsumer(this, 1), { it.printStackTrace() })
            }
        }
    }

    /**
     * advisingDate, startTime, endTime and interval go to the remote call unchanged; a zero
     * interval or a malformed time is not checked in this class.
     */
    @SuppressLint("CheckResult")
    override fun createAppointmentSession(
        appointmentId: Long,
        advisingDate: String,
        startTime: String,
        endTime: String,
        interval: Int
    ): LiveData<DataWrapper<String>> {
        return object : MutableLiveData<DataWrapper<String>>() {
            init {
                remoteSource.createAppointmentSession(
                    appointmentId,
                    advisingDate,
                    startTime,
                    endTime,
                    interval
                )
                    .subscribe({
                        // The reply body is emitted as a String, beside the error of a failed call.
                        // Cancel, book and updateStatus do the same through their consumers.
                        value = DataWrapper(
                            it.data,
                            it.error,
                            preferNetwork = false,
                            latestUpdatedAt = Date(),
                            dataSource = DATASOURCE.NETWORK
                        )
                    }, { it.printStackTrace() })
            }
        }
    }

    /**
     * cancel and book take the same three ids and differ only in the remote call and the consumer
     * used.
     */
    @SuppressLint("CheckResult")
    override fun cancel(
        appointmentId: Long,
        sessionId: Long,
        slotId: Long
    ): LiveData<DataWrapper<String>> {
        return object : MutableLiveData<DataWrapper<String>>() {
            init {
                remoteSource.cancel(appointmentId, sessionId, slotId)
                    .subscribe(ResponseDispatchConsumer(this, 0), { it.printStackTrace() })
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun book(
        appointmentId: Long,
        sessionId: Long,
        slotId: Long
    ): LiveData<DataWrapper<String>> {
        return object : MutableLiveData<DataWrapper<String>>() {
            init {
                remoteSource.book(appointmentId, sessionId, slotId)
                    .subscribe(LiveDataResponseConsumer(this, 0), { it.printStackTrace() })
            }
        }
    }

    /**
     * slotIds is forwarded as given; an empty list or duplicate ids are not filtered here.
     */
    @SuppressLint("CheckResult")
    override fun updateStatus(
        appointmentId: Long,
        sessionId: Long,
        slotIds: List<Long>,
        status: String
    ): LiveData<DataWrapper<String>> {
        return object : MutableLiveData<DataWrapper<String>>() {
            init {
                remoteSource.updateStatus(appointmentId, sessionId, slotIds, status).subscribe(ResponseConsumer4(this, 1), { it.printStackTrace() })
            }
        }
    }

}
