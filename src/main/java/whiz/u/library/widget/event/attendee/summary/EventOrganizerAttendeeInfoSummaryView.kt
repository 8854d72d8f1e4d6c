/*
 * Shows an event header, a list of attendee statistics and a menu list inside a swipe-to-refresh
 * container. `init` fills `attendeeItems` with four rows (chart, gender title, male, female) and
 * `menuItems` with two default menus, then sets up both RecyclerViews with their adapters.
 * `setMenu` appends one more menu to `menuItems` and tells the menu adapter about the insert, so
 * extra menus land after the defaults and only show once `init` has set an adapter.
 * `setLatestTextUpdated` and `setSwipeRefreshLayout` only update the subtitle and the refresh
 * indicator.
 */
package whiz.u.library.widget.event.attendee.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoSummary
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.enumeration.AttendeeInfoMenuType
import whiz.u.library.databinding.ViewEventOrganizerAttendeeInfoSummaryBinding
import whiz.u.library.extension.showViewStateX
import whiz.u.library.widget.event.menu.EventStaffMenuAdapter
import whiz.u.library.widget.general.CustomDividerItemDecoration

class EventOrganizerAttendeeInfoSummaryView : ConstraintLayout {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /* Binding */
    private val bindingLazy: Lazy<ViewEventOrganizerAttendeeInfoSummaryBinding> = lazy {
        // attachToRoot is true, so the inflated layout becomes this view's children. The lazy
        // delegate runs it on the first access to `binding`, not in any constructor.
        ViewEventOrganizerAttendeeInfoSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding get() = bindingLazy.value

    internal val attendeeItems: MutableList<EventOrganizerAttendeeInfoSummaryAdapter.Item> =
        mutableListOf()
    private val menuItems: MutableList<MenuItem> = mutableListOf()

    /* Functions */
    // Initialize Layouts
    fun init(
        event: Event,
        eventOrganizerAttendeeInfo: EventOrganizerAttendeeInfoSummary,
        onAttendeeInfoMenuClicked: (MenuItem) -> Unit,
        onRefresh: () -> Unit
    ) {
        // The header's callback is an empty lambda, so anything the header reports back is dropped
        // here.
        binding.vEvent.init(event = event) {}
        // Clearing first makes a repeated `init` replace the four rows instead of adding a second
        // set.
        attendeeItems.clear()
        // The order fixes the positions: chart at 0, gender title at 1, male at 2, female at 3.
        // The counts are copied from the summary at this moment and are not read again until the
        // next `init`.
        attendeeItems.addAll(
            listOf(
                // Show Statistic of Participants
                EventOrganizerAttendeeInfoSummaryAdapter.Item(
                    eventOrganizerAttendeeInfoSummaryChart =
                    EventOrganizerAttendeeInfoSummaryAdapter.EventOrganizerAttendeeInfoSummaryChart(
                        participantAmount = eventOrganizerAttendeeInfo.participantCount,
                        enrollmentAmount = eventOrganizerAttendeeInfo.enrollmentCount,
                        totalSeatAmount = eventOrganizerAttendeeInfo.capacityCount
                    )
                ),
                // Show Title of Gender
                EventOrganizerAttendeeInfoSummaryAdapter.Item(
                    title = resources.getString(R.string.event_attendee_info_summary_gender_title)
                ),
                // Show Number of Male Participants
                EventOrganizerAttendeeInfoSummaryAdapter.Item(
                    eventOrganizerAttendeeInfoSummaryMenuDetail =
                    EventOrganizerAttendeeInfoSummaryAdapter.EventOrganizerAttendeeInfoSummaryMenuDetail(
                        title = resources.getString(R.string.event_attendee_info_summary_gender_male),
                        participantAmount = eventOrganizerAttendeeInfo.maleParticipantCount,
                        enrollmentAmount = eventOrganizerAttendeeInfo.maleEnrollmentCount
                    )
                ),
                // Show Number of Female Participants
                EventOrganizerAttendeeInfoSummaryAdapter.Item(
                    eventOrganizerAttendeeInfoSummaryMenuDetail =
                    EventOrganizerAttendeeInfoSummaryAdapter.EventOrganizerAttendeeInfoSummaryMenuDetail(
                        title = resources.getString(R.string.event_attendee_info_summary_gender_female),
                        participantAmount = eventOrganizerAttendeeInfo.femaleParticipantCount,
                        enrollmentAmount = eventOrganizerAttendeeInfo.femaleEnrollmentCount
                    )
                )
            )
        )
        // Initialize Swipe Refresh Layout
        binding.srlContainer.setOnRefreshListener { onRefresh.invoke() }
        // Initialize List of Attendees
        val attendeeInfoItemLayoutManager = LinearLayoutManager(this.context)
        binding.rvAttendeeInfoSummary.apply {
            layoutManager = attendeeInfoItemLayoutManager
            // The guard keeps a repeated `init` from stacking a second divider decoration on the
            // same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    CustomDividerItemDecoration(
                        ContextCompat.getDrawable(context, R.drawable.divider_small_item_vertical)!!,
                        EventOrganizerAttendeeInfoSummaryAdapter.ItemType.SUMMARY_ITEM.value
                    )
                )
            }
            // Each `init` builds a fresh adapter over `attendeeItems`, which replaces the adapter
            // from any earlier call.
            adapter = EventOrganizerAttendeeInfoSummaryAdapter(context, attendeeItems)
        }
        // Initialize List of Works
        // Clearing first keeps a repeated init from stacking another copy of the default menu
        // rows; setMenu adds its menus after each init.
        menuItems.clear()
        // The icon field holds the drawable resource id as decimal text, not a URL. After this,
        // `menuItems` holds exactly the ticket-types and faculty entries at indexes 0 and 1.
        menuItems.addAll(
            listOf(
                MenuItem(
                    iconUrl = R.drawable.ic_event_ticket_attendee_info.toString(),
                    menuType = AttendeeInfoMenuType.TICKET_TYPES.type,
                    title = resources.getString(R.string.event_attendee_info_ticket_types_menu_title)
                ),
                MenuItem(
                    iconUrl = R.drawable.ic_event_faculty_attendee_info.toString(),
                    menuType = AttendeeInfoMenuType.FACULTY.type,
                    title = resources.getString(R.string.event_attendee_info_faculty_menu_title)
                )
            )
        )
        binding.rvMenu.apply {
            layoutManager = LinearLayoutManager(context)
            // Same guard as for the attendee list, so the menu divider is added only once.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    CustomDividerItemDecoration(
                        ContextCompat.getDrawable(context, R.drawable.divider_staff_event_menu)!!,
                        0
                    )
                )
            }
            // The click callback is passed positionally as the third argument, after the two named
            // ones.
            adapter = EventStaffMenuAdapter(
                context = context,
                menuItems = menuItems,
                onAttendeeInfoMenuClicked
            )
        }
    }

    fun setLatestTextUpdated(data: DataWrapperX<*>?) {
        binding.tvSubTitle.showViewStateX(data)
    }

    // Append a menu item and notify the menu adapter
    fun setMenu(attendeeInfoMenus: MenuItem) {
        // The old size is the index of the appended item. With the two defaults in place, a new
        // menu goes to index 2, and the adapter is told that one item was inserted at 2.
        val startPosition = menuItems.size
        menuItems.add(attendeeInfoMenus)
        // If init has not set an adapter, nothing is notified and the item is kept in menuItems
        // only until init rebuilds the menu.
        binding.rvMenu.adapter?.notifyItemRangeInserted(startPosition, 1)
    }

    // Set Swipe Refresh State
    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        // Only an explicit true starts the indicator. Both null and false stop it.
        binding.srlContainer.isRefreshing = isLoading == true
    }
}
