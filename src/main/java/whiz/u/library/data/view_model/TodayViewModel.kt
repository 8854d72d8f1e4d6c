/*
 * Drives a "today" screen by loading news, events, a timeline, today's date and class groups from
 * several repositories. Each method raises its own loading flag in State, subscribes with
 * observeForever, clears the flag when a reply arrives, and publishes the reply wrapped in
 * EventWrapper to either a success or an error LiveData. A reply fills exactly one of the two.
 * News and event requests also keep the aggregate state.loading up to date through
 * getLoadingStatus. The two class-group methods share one in-flight flag, so only one request of
 * either kind runs at a time.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Date

import whiz.u.library.data.entity.AcademicCalendar
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ClassGroup
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.News
import whiz.u.library.data.entity.TimelineResponse
import whiz.u.library.data.entity.TodayDateResponse
import whiz.u.library.data.repository.impl.AcademicCalendarRepositoryImpl
import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.data.repository.impl.NewsRepositoryImpl
import whiz.u.library.data.repository.impl.TodayRepositoryImpl

class TodayViewModel(
    private val newsRepository: NewsRepositoryImpl,
    private val eventRepository: EventRepositoryImpl,
    private val todayRepository: TodayRepositoryImpl,
    academicCalendarRepository: AcademicCalendarRepositoryImpl,
    private val classCollaborationRepository: ClassCollaborationRepositoryImpl
) : ViewModel() {

    /**
     * State
     */
    data class State(
        val gradeReleaseLoading: MutableLiveData<Boolean>,
        val newsLoading: MutableLiveData<Boolean>,
        val eventLoading: MutableLiveData<Boolean>,
        val timelineLoading: MutableLiveData<Boolean>,
        val universityEvent: MutableLiveData<Boolean>,
        val classGroupLoading: MutableLiveData<Boolean>,
        val loading: MutableLiveData<Boolean>
    )

    /**
     * All seven flags start with a null value, and every check in this class uses == true, so null
     * counts as not loading.
     */
    val state = State(
        MutableLiveData(), MutableLiveData(), MutableLiveData(),
        MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData()
    )

    /**
     * Each request writes to a response/error pair. Class groups are the exception: the V1 and V3
     * paths share classGroupResponse but use separate error fields with different error types.
     */
    val newsResponse = MutableLiveData<EventWrapper<List<News>>>()
    val newsErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    val eventResponse = MutableLiveData<EventWrapper<List<Event>>>()
    val eventErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    val timelineResponse = MutableLiveData<EventWrapper<TimelineResponse>>()
    val timelineErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    val universityEventResponse = MutableLiveData<EventWrapper<List<AcademicCalendar>>>()
    val universityEventErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()
    val todayDateResponse = MutableLiveData<EventWrapper<TodayDateResponse>>()
    val todayDateErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()
    val classGroupResponse = MutableLiveData<EventWrapper<ClassGroup>>()
    val classGroupErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()
    val classGroupErrorResponseV3 = MutableLiveData<EventWrapper<ApiResponseX>>()

    fun getNews() {
        state.newsLoading.value = true

        state.loading.value = true

        // Each call adds another observer with no lifecycle owner, so calling getNews repeatedly
        // subscribes again each time.
        newsRepository.getTodayNews().observeForever {
            state.newsLoading.value = false

            // The aggregate is recomputed from the other flags instead of being cleared. For
            // example, if news finishes while eventLoading is still true, loading stays true.
            state.loading.value = getLoadingStatus()

            // A reply without data is published as an error.
            if (it.data != null) newsResponse.value = EventWrapper(it.data)
            else newsErrorResponse.value = EventWrapper(it.error)
        }
    }

    fun getEvent(
        type: String,
        isNetworkPreferred: Boolean
    ) {
        state.eventLoading.value = true

        // The value returned from run is discarded, so this block only sets loading to true.
        state.loading.run {
            value = true

            return@run value
        }

        eventRepository.listEvents(
            type, isNetworkPreferred
        ).observeForever {
            state.eventLoading.value = false

            state.loading.value = getLoadingStatus()

            if (it.data != null) eventResponse.value = EventWrapper(it.data)
            else eventErrorResponse.value = EventWrapper(it.error)
        }
    }

    /**
     * Marks news and events as pending together before both requests start. Without this, the
     * first reply to arrive could set loading to false while the other request is still pending.
     */
    fun setLoadingStatus() {
        state.newsLoading.value = true
        state.eventLoading.value = true
        state.loading.value = true
    }

    /**
     * Only the grade-release, news and event flags count here. Timeline, class-group and
     * universityEvent progress never affect state.loading. Nothing in this class sets
     * gradeReleaseLoading, so it stays null and counts as false unless it is set from outside.
     */
    fun getLoadingStatus(): Boolean {
        return state.gradeReleaseLoading.value == true || state.newsLoading.value == true || state.eventLoading.value == true
    }

    fun getTimeline(date: Date, differDay: Int, isNetworkPreferred: Boolean) {
        // The timeline uses only its own flag and leaves the aggregate loading flag unchanged.
        state.timelineLoading.value = true

        todayRepository.getTimeline(
            date, differDay, isNetworkPreferred
        ).observeForever {
            state.timelineLoading.value = false

            if (it.data != null) timelineResponse.value = EventWrapper(
                content = it.data
            )
            else timelineErrorResponse.value = EventWrapper(
                content = it.error
            )
        }
    }

    fun getTodayDate() {
        todayRepository.getTodayDate().observeForever {
            // The universityEvent flag is cleared on every reply, but this class never sets it to
            // true.
            state.universityEvent.value = false

            if (it.data != null) todayDateResponse.value = EventWrapper(
                content = it.data
            )
            else todayDateErrorResponse.value = EventWrapper(
                content = it.error
            )
        }
    }

    fun getClassGroup(id: Long) {
        // A request already in flight makes this call a no-op. Both null and false let the request
        // start.
        when (state.classGroupLoading.value) {
            true -> {}
            else -> {
                state.classGroupLoading.value = true

                classCollaborationRepository.getClassCollaborationSemester()
                    .observeForever {
                        state.classGroupLoading.value = false

                        // Success is decided by a null error, not by data being present, which is
                        // unlike the other methods.
                        when (it.error == null) {
                            // Picks the first group whose id equals id. With no match or
                            // null data it publishes an empty EventWrapper, so observers still get
                            // an emission.
                            true -> it.data?.classGroups?.find { classGroup ->
                                return@find classGroup.id == id
                            }.apply {
                                classGroupResponse.value = when (this) {
                                    null -> EventWrapper()
                                    else -> EventWrapper(content = this)
                                }
                            }
                            false -> {
                                classGroupErrorResponse.value = EventWrapper(
                                    it.error
                                )
                            }
                        }
                    }
            }
        }
    }

    fun getClassGroupV3(id: String) {
        // This shares classGroupLoading with getClassGroup, so a pending V1 request also blocks
        // this call.
        when (state.classGroupLoading.value) {
            true -> {}
            else -> {
                state.classGroupLoading.value = true

                classCollaborationRepository.listClassGroupsV3()
                    .observeForever {
                        state.classGroupLoading.value = false

                        // Unlike getClassGroup, this branches on data being null. On success, find
                        // returns null when no group has this id. For example, with groups "a" and
                        // "b" and an id of "c", an EventWrapper with null content is published.
                        if (it.data == null) {
                            classGroupErrorResponseV3.value = EventWrapper(
                                it.error
                            )
                        } else classGroupResponse.value = EventWrapper(content = it.data.classGroups.find { classGroup ->
                            classGroup.id == id
                        })
                    }
            }
        }
    }
}
