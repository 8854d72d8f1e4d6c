/*
 * Fills an event detail screen from an Event and drives its ticket section in one of two modes.
 * init binds the title, date, time, venue and cover, plus the optional text and contact groups,
 * hiding each group whose source is blank or empty. renderTicket shows a single held ticket
 * through EventTicketAdapter. renderTicketTypes instead builds one TicketOptionItemView row per
 * ticket type and keeps exactly one row marked through setSelection. The layout binding is
 * inflated on first use, so the view stays empty until one of these methods reads it.
 */
package whiz.u.library.widget.event.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.entity.TicketType
import whiz.u.library.data.enumeration.EventViewAsType
import whiz.u.library.databinding.ViewEventDetailBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toAbbreviatedRangeCrossDateFormat
import whiz.u.library.extension.toAbbreviatedRangeDate
import whiz.u.library.extension.toLocalDate
import whiz.u.library.extension.toRangeTime
import whiz.u.library.extension.toTodayAbbreviatedDateFormat
import whiz.u.library.widget.event.ticket.EventTicketAdapter

class EventDetailView : ConstraintLayout {

    companion object {
        /**
         * Serves both as the zero hour and minute of an all-day start and as the x and y scroll
         * target in scrollToTop.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflation attaches the layout to this view the first time binding is read, not at
     * construction.
     */
    private val bindingLazy: Lazy<ViewEventDetailBinding> = lazy {
        ViewEventDetailBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private
    val binding: ViewEventDetailBinding by bindingLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Safe to call again with another event: contact rows are cleared before being re-added, and
     * every optional group has its visibility set on both branches.
     */
    fun init(event: Event) {
        binding.tvTitle.text = event.name
        val currentStartedAt = Calendar.getInstance().also { it.time = event.startedAt.toLocalDate() }
        val currentEndedAt = Calendar.getInstance().also { it.time = event.endedAt.toLocalDate() }
        // Month is only compared together with year, so the same month in two different years
        // counts as different.
        val sameMonth = currentStartedAt[Calendar.MONTH] == currentEndedAt[Calendar.MONTH] && currentStartedAt[Calendar.YEAR] == currentEndedAt[Calendar.YEAR]
        // Chooses the date format below. Start and end both on the 3rd of one month give the
        // single-day form. The 3rd to the 5th gives the same-month range. Anything crossing a
        // month or year boundary gives the cross-date range.
        val sameDay = currentStartedAt[Calendar.DATE] == currentEndedAt[Calendar.DATE] && sameMonth

        binding.tvDate.text = when {
            sameDay -> event.startedAt.toLocalDate()!!.toTodayAbbreviatedDateFormat()
            sameMonth -> event.startedAt.toLocalDate()!!.toAbbreviatedRangeDate(event.endedAt.toLocalDate())
            else -> event.startedAt.toLocalDate()!!.toAbbreviatedRangeCrossDateFormat(event.endedAt.toLocalDate())
        }

        // An event running from 00:00 to 23:59 is all-day, so the time row is hidden
        val sameTime = currentStartedAt[Calendar.HOUR_OF_DAY] == DEFAULT_INDEX && currentStartedAt[Calendar.MINUTE] == DEFAULT_INDEX && (currentEndedAt[Calendar.HOUR_OF_DAY] == 23 && currentEndedAt[Calendar.MINUTE] == 59)
        if (sameTime) {
            binding.tvTime.visibility = View.GONE
            binding.ivTime.visibility = View.GONE
        } else {
            binding.ivTime.visibility = View.VISIBLE
            binding.tvTime.visibility = View.VISIBLE
            binding.tvTime.text = event.startedAt.toLocalDate()!!.toRangeTime(event.endedAt.toLocalDate())
        }
        if (event.venue.isNullOrBlank()) {
            binding.ivVenue.visibility = View.GONE
            binding.tvPlace.visibility = View.GONE
        } else {
            binding.ivVenue.visibility = View.VISIBLE
            binding.tvPlace.visibility = View.VISIBLE
            binding.tvPlace.text = event.venue
        }
        binding.ivCover.show(event.coverImageUrl)
        if (event.description.isBlank()) {
            binding.gDescription.visibility = View.GONE
        } else {
            binding.gDescription.visibility = View.VISIBLE
            binding.tvDescription.text = event.description
            // Links in the description, organizer and terms text all take the primary palette's
            // v500 shade.
            binding.tvDescription.setLinkTextColor(AppColor.Primary(binding.tvDescription.context).v500)
        }
        if (event.organizedBy.isBlank()) {
            binding.gOrganizer.visibility = View.GONE
        } else {
            binding.gOrganizer.visibility = View.VISIBLE
            binding.tvOrganizer.text = event.organizedBy
            binding.tvOrganizer.setLinkTextColor(AppColor.Primary(binding.tvOrganizer.context).v500)
        }
        if (event.termAndCondition.isBlank()) {
            binding.gTerm.visibility = View.GONE
        } else {
            binding.gTerm.visibility = View.VISIBLE
            binding.tvTerm.text = event.termAndCondition
            binding.tvTerm.setLinkTextColor(AppColor.Primary(binding.tvTerm.context).v500)
        }
        if (event.contacts.isEmpty()) {
            binding.gContact.visibility = View.GONE
        } else {
            binding.gContact.visibility = View.VISIBLE
            // Cleared first so that repeated init calls replace the contact rows rather than
            // append to them.
            binding.llContact.removeAllViews()
            event.contacts.forEach {
                binding.llContact.addView(EventContactInformationView(context).also { view -> view.init(it) })
            }
        }
    }

    /**
     * Switches the ticket area to held-ticket mode. The ticket-type picker and get-ticket button
     * are hidden, and the list shows exactly one entry built from eventTicket and the attendee
     * details.
     */
    fun renderTicket(eventTicket: EventTicket,
                     coverImageUrl: String,
                     attendeeCode: String,
                     attendeeName: String,
                     attendeeGender: String,
                     attendeeProfileImageUrl: String,
                     ticketType: String? = null) {
        binding.gTicketType.visibility = View.GONE
        binding.tvGetTicket.visibility = View.GONE
        binding.rvTicket.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(context)
            adapter = EventTicketAdapter(context, listOf(eventTicket), coverImageUrl, attendeeCode, attendeeName, attendeeGender, attendeeProfileImageUrl, ticketType = ticketType)
        }
    }

    /**
     * Switches to purchase mode: rebuilds one row per ticket type, auto-selects the first and
     * reports it through onTicketOptionSelected once before any tap. With an empty list no row is
     * built and the callback is never called.
     */
    fun renderTicketTypes(eventTicketTypes: List<TicketType>, viewAsType: String, onTicketOptionSelected: (TicketType) -> Unit, onGetTicketClick: () -> Unit) {
        binding.rvTicket.visibility = View.GONE
        binding.gTicketType.visibility = visibility
        var indexSelected = false
        binding.llTicketType.apply {
            removeAllViews()
            eventTicketTypes.forEachIndexed { index, eventTicket ->
                addView(TicketOptionItemView(context).apply {
                    // The tint is set before init, and the row starts unselected. The radio
                    // button's enabled state, not only its checked state, chooses between the two
                    // tint colors.
                    setEventDetailButtonTint()
                    init(eventTicket) {
                        // A tap re-marks the rows so only the tapped index is checked, then
                        // reports its type.
                        setSelection(index)
                        onTicketOptionSelected(eventTicket)
                    }
                    setUnselectedDrawable()
                })
                // Runs only on the first iteration. At that point the first row is the only child,
                // so setSelection(0) checks that row alone, and later rows keep their unselected
                // look.
                if (!indexSelected) {
                    with(onTicketOptionSelected) { invoke(eventTicket) }
                    setSelection(index)
                    indexSelected = true
                }
            }
        }
        // The get-ticket button is only shown here for attendee viewers. For other view types its
        // visibility is left as it was before this call.
        if (viewAsType == EventViewAsType.ATTENDEE.type) {
            binding.tvGetTicket.apply {
                visibility = View.VISIBLE
                setOnClickListener { onGetTicketClick() }
            }
        }
    }

    fun scrollToTop() {
        binding.svEvent.smoothScrollTo(DEFAULT_INDEX, DEFAULT_INDEX)
    }

    /**
     * Shows or hides the ticket-type list, its group, its label and the get-ticket button
     * together.
     */
    fun setTicketTypeAndEnrollVisibility(isVisible: Boolean) {
        binding.apply {
            if (isVisible) {
                llTicketType.visibility = View.VISIBLE
                gTicketType.visibility = View.VISIBLE
                tvTicketType.visibility = View.VISIBLE
                tvGetTicket.visibility = View.VISIBLE
            } else {
                llTicketType.visibility = View.GONE
                gTicketType.visibility = View.GONE
                tvTicketType.visibility = View.GONE
                tvGetTicket.visibility = View.GONE
            }
        }
    }

    /**
     * Every child of llTicketType is cast to TicketOptionItemView, so the container must hold only
     * those rows. The selected row is checked, enabled and outlined. All others are unchecked,
     * disabled and given the plain background.
     */
    private fun setSelection(selectedIndex: Int) {
        binding.llTicketType.children.forEachIndexed { index, next ->
            (next as TicketOptionItemView).apply {
                when (index) {
                    selectedIndex -> {
                        check(true)
                        setSelectedDrawable()
                    }
                    else -> {
                        check(false)
                        setUnselectedDrawable()
                    }
                }
            }
        }
    }
}
