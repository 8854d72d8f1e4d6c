/*
 * Loads academic calendars from AcademicCalendarRepositoryImpl, with or without network
 * preference, and publishes them newest first by createdAt, along with an error LiveData and a
 * loading flag. get and loadCalendar both reset viewRendering to null and observe the repository
 * forever. Only loadCalendar later puts the whole wrapper into viewRendering. transformCalendar
 * flattens a calendar list into adapter items for display.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.AcademicCalendar
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.AcademicCalendarRepositoryImpl
import whiz.u.library.widget.calendar.AcademicCalendarAdapter

class AcademicCalendarViewModel constructor(
    private val academicCalendarRepository: AcademicCalendarRepositoryImpl
):ViewModel() {
    val state = State(
        MutableLiveData(),
        MutableLiveData()
    )
    // -- Load Academic Calendar states --
    val academicCalendarResponse = MutableLiveData<List<AcademicCalendar>>()
    val academicCalendarErrorResponse = MutableLiveData<ApiErrorResponse>()

    /**
     * viewRendering is typed DataWrapper<*>, so it accepts the wrapper from loadCalendar whatever
     * its data type.
     */
    data class State(
        val viewRendering: MutableLiveData<DataWrapper<*>>,
        val academicCalendarLoading : MutableLiveData<Boolean>
    )

    fun get(isNetworkPreferred: Boolean){
        state.academicCalendarLoading.value = true
        // In get this null stays, since nothing later in get sets viewRendering.
        state.viewRendering.value = null
        academicCalendarRepository.listInstructorAcademicCalendars(
            isNetworkPreferred
        ).observeForever {dataWrapper ->
            when(dataWrapper.error == null){
                true -> {
                    // Success means error is null. If data is also null, the list becomes null
                    // through the safe call.
                    academicCalendarResponse.value = dataWrapper.data?.sortedByDescending { it.createdAt }
                    academicCalendarErrorResponse.value = null
                }

                false -> {
                    academicCalendarResponse.value = null
                    academicCalendarErrorResponse.value = dataWrapper.error
                }
            }

            // This runs on every emission.
            state.academicCalendarLoading.value = false
        }

    }

    fun loadCalendar(isNetworkPreferred: Boolean){
        state.academicCalendarLoading.value = true
        state.viewRendering.value = null
        academicCalendarRepository.getAcademicCalendar(isNetworkPreferred).observeForever{
            when(it.error == null){
                true -> {
                    // viewRendering gets the whole wrapper on both success and error, so its
                    // error tells a consumer which one arrived.
                    state.viewRendering.value = it
                    academicCalendarResponse.value = it.data?.sortedByDescending { calendars -> calendars.createdAt }
                    academicCalendarErrorResponse.value = null
                }

                false -> {
                    academicCalendarResponse.value = null
                    academicCalendarErrorResponse.value = it.error
                    state.viewRendering.value = it
                }
            }

            state.academicCalendarLoading.value = false
        }
    }

    /**
     * Keeps the calendars in the given order and puts each calendar's item before its own events,
     * which are sorted by startedAt ascending with null times first. Example: calendar A with
     * events at 10 and 5, then B with none, gives A, event 5, event 10, B.
     */
    fun transformCalendar(calendars: List<AcademicCalendar>): List<AcademicCalendarAdapter.Item> {
        val items = mutableListOf<AcademicCalendarAdapter.Item>()
        calendars.forEach { calendar ->
            items.add(AcademicCalendarAdapter.Item(calendar = calendar))

            calendar.events
                .map { AcademicCalendarAdapter.Item(event = it) }
                .sortedBy { it.event?.startedAt }
                .also { items.addAll(it) }
        }

        return items
    }

}
