package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver2
import unnamed.RegistrationLogDetailObserver
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.RegistrationLogDTO
import whiz.u.library.data.entity.RegistrationLogDetail
import whiz.u.library.data.repository.impl.RegistrationLogRepositoryImpl

/**
 * This will be the view model for registration log
 */
class RegistrationLogViewModel(
    val repository: RegistrationLogRepositoryImpl
) : ViewModel() {
    /**
     * Container of observable states needed by this View Model
     */
    val state = State(
        viewRenderingX = MutableLiveData(),
        registrationLogLoading = MutableLiveData(),
        registeredLogDetailLoading = MutableLiveData(),
    )

    /**
     * Contains all the live data that view can subscribe to
     */
    val registrationLogResponse = MutableLiveData<EventWrapper<RegistrationLogDTO>>()
    val registrationLogErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    val registrationLogDetailResponse = MutableLiveData<EventWrapper<RegistrationLogDetail>>()
    val registrationLogDetailErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()

    /**
     * The observable result to be set on our fragment's observable variables
     * and other events (like the toast messages)
     */
    data class State(
        val viewRenderingX: MutableLiveData<DataWrapperX<Any>>,
        val registrationLogLoading: MutableLiveData<Boolean>,
        val registeredLogDetailLoading: MutableLiveData<Boolean>,
    )

    /**
     * Must run on the main thread, because every MutableLiveData write here uses value. Each call
     * adds one more observer with no lifecycle owner, so results keep arriving even with no view
     * attached.
     */
    fun getRegistrationLog() {
        // keep loading true, null rendering data
        state.viewRenderingX.value = null
        // Loading is raised before subscribing because observeForever delivers an already-held
        // value at once, and raising it afterwards would overwrite that false with true.
        state.registrationLogLoading.value = true
        repository.getRegistrationLog().observeForever(DispatchingObserver2(this, 12))
    }

    /**
     * Unlike the list request, this does not clear viewRenderingX, so an earlier rendering state
     * survives a detail request.
     */
    fun getRegistrationLogDetail(id: Int) {
        // keep loading true
        state.registeredLogDetailLoading.value = true
        repository.getRegistrationLogDetail(id).observeForever(RegistrationLogDetailObserver(this, id))
    }

}
