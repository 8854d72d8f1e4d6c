/*
 * Loads the user's room reservations and turns them into header-and-item rows for the reservation
 * list adapter. listRoomReservations sets loading to true and resets viewRendering to null. It
 * then observes the repository and posts either data or error to a paired LiveData. transformItems
 * reads only the clock and string resources. It groups upcoming reservations into today and
 * others, and past ones by year, and puts a header before each group.
 */
package whiz.u.library.data.view_model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.time.Instant
import whiz.u.library.R
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.RoomReservation
import whiz.u.library.data.entity.RoomReservationListDTO
import whiz.u.library.data.repository.impl.RoomReservationRepositoryImpl
import whiz.u.library.extension.convertToDateString
import whiz.u.library.widget.room_reservation.RoomReservationAdapter.RoomReservationItem

class RoomReservationViewModel(
    private val roomReservationRepositoryImpl: RoomReservationRepositoryImpl
) : ViewModel() {
    val state = State(MutableLiveData(), MutableLiveData())
    val roomReservationResponse = MutableLiveData<EventWrapper<RoomReservationListDTO>>()
    val roomReservationErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()

    fun listRoomReservations() {
        state.roomReservationLoading.value = true
        // viewRendering is cleared to null at the start of every load, before any result arrives.
        state.viewRendering.value = null
        roomReservationRepositoryImpl.listRoomReservations().observeForever { result ->
            state.roomReservationLoading.value = false
            val data = result.data
            if (data != null) {
                roomReservationResponse.value = EventWrapper(data)
            } else {
                roomReservationErrorResponse.value = EventWrapper(result.error)
            }
        }
    }

    /**
     * groupBy keeps keys in first-seen order and keeps input order within each group, so headers
     * follow the input. For example, [tomorrow, today, tomorrow] gives Others, tomorrow, tomorrow,
     * Today, today.
     */
    fun transformItems(context: Context, roomReservationItems: List<RoomReservation>, isUpcoming: Boolean): List<RoomReservationItem> {
        val items = mutableListOf<RoomReservationItem>()
        // Today's date as text in yyyy-MM-dd, compared as a string with each reservation date
        // formatted the same way.
        val currentDate = Instant.now().convertToDateString("yyyy-MM-dd")

        when (isUpcoming) {
            true -> {
                // Group into today's reservations and the others
                val groupedItems = roomReservationItems.groupBy { it.date?.convertToDateString("yyyy-MM-dd") == currentDate }

                groupedItems.forEach { entry ->
                    val header = when (entry.key) {
                        true -> context.resources.getString(R.string.room_reservation_today_header)
                        false -> context.resources.getString(R.string.room_reservation_others_header)
                    }

                    items.add(RoomReservationItem.Header(header))
                    items.addAll(entry.value.map { RoomReservationItem.Item(it) })
                }
            }
            false -> {
                // Group past reservations by year
                val groupedItems = roomReservationItems.groupBy { it.date?.convertToDateString("yyyy") }

                groupedItems.forEach { entry ->
                    val header = context.resources.getString(R.string.room_reservation_year_header, entry.key)
                    items.add(RoomReservationItem.Header(header))
                    items.addAll(entry.value.map { RoomReservationItem.Item(it) })
                }
            }
        }

        return items
    }

    data class State(
        val roomReservationLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<DataWrapperX<Any>>
    )
}
