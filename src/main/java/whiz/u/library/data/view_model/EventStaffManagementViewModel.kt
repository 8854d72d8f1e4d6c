/*
 * Each method resets viewRenderingX to null, raises its own loading flag and passes the
 * repository's LiveData to an observer from unnamed, built with this view model and a case number.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ResultObserver2
import unnamed.SwitchingObserver2
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Staff
import whiz.u.library.data.repository.impl.EventRepositoryImpl

/**
 * Lists an event's staff and removes one of them. Both requests report on viewRenderingX. The
 * LiveData values are set directly, so call the methods on the main thread.
 */
class EventStaffManagementViewModel(private val eventRepository: EventRepositoryImpl) : ViewModel() {

    data class State(
        val viewRenderingX: MutableLiveData<DataWrapperX<Any>>,
        val listStaffsLoading: MutableLiveData<Boolean>,
        val deleteStaffLoading: MutableLiveData<Boolean>
    )

    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData())

    val staffs = MutableLiveData<List<Staff>>()
    val staffsErrorResponse = MutableLiveData<ApiResponseX>()

    val deleteStaffResponse = MutableLiveData<String>()
    val deleteStaffErrorResponse = MutableLiveData<ApiResponseX>()

    fun listStaffs(eventId: Long, isNetworkPreferred: Boolean) {
        /**
         * The reset to null keeps an earlier list or delete answer from being read as this
         * request's answer.
         */
        state.viewRenderingX.value = null
        state.listStaffsLoading.value = true
        /**
         * The repository takes isNetworkPreferred before eventId, the reverse of this method's
         * parameter order.
         */
        eventRepository.listStaffs(isNetworkPreferred, eventId).observeForever(SwitchingObserver2(this, 6))
    }

    fun deleteStaff(eventId: Long, userId: String) {
        state.viewRenderingX.value = null
        state.deleteStaffLoading.value = true
        // userId names the staff member to remove from the event given by eventId.
        eventRepository.deleteStaff(eventId, userId).observeForever(ResultObserver2(this, 5))
    }
}
