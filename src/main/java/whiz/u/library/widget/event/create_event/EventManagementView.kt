/*
 * Builds and edits an event form in a ConstraintLayout: the host calls init to wire click
 * listeners, list adapters and a submit callback, and may prefill the form from an existing Event.
 * Dates are picked in the view with DatePickerDialog, while times are picked by the host through
 * callbacks, which reports back through handleTimeDialog with one of two tags. The fields
 * startDate, endDate, startTime and endTime hold the chosen schedule, and picking a new start date
 * clears the other three. Ticket types and audiences live in mutable lists that the adapters read
 * directly, so each change is followed by notifyDataSetChanged. On submit the form is checked in a
 * fixed order and, if every check passes, turned into an EventManagement.
 */
package whiz.u.library.widget.event.create_event

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.CommonHelper
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.entity.Audience
import whiz.u.library.data.entity.Contact
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventManagement
import whiz.u.library.data.entity.EventManagementTicketType
import whiz.u.library.data.enumeration.EventManagementMode
import whiz.u.library.databinding.ViewEventManagementBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showAttachmentImage
import whiz.u.library.extension.showViewStateX
import whiz.u.library.extension.toDP
import whiz.u.library.extension.toEventCreateFormat
import whiz.u.library.extension.toLocalDate
import whiz.u.library.extension.toTime
import whiz.u.library.extension.toUTCDateString
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.general.CustomDividerItemDecoration
import java.util.Calendar
import java.util.Date

class EventManagementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view on first access, so the layout only exists once some
     * method touches binding.
     */
    private val binding: ViewEventManagementBinding by lazy {
        ViewEventManagementBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Tags that handleTimeDialog compares against; a host that passes any other tag has its time
     * ignored.
     */
    private val startTimeTag = "StartTimeDialog"

    private val endTimeTag = "EndTimeDialog"

    /**
     * Shared by every date picker: each dialog opens on the last date chosen, and its time of day
     * stays the one from when the view was created, so seconds and milliseconds carry into
     * startDate and endDate.
     */
    private var calendar: Calendar = Calendar.getInstance()

    /**
     * Lower bound for the start date picker, set in init; before init it is 0, which puts no
     * practical limit on the picker.
     */
    private var currentDate: Long = 0L

    internal var startDate: Date? = null

    internal var endDate: Date? = null

    /**
     * Expected in a form with the hour at characters 0 to 2 and minutes at 3 to 5, because submit
     * parses it that way; an empty string means not chosen.
     */
    internal var startTime: String = ""

    internal var endTime: String = ""

    /**
     * The same list object is handed to TicketTypeAdapter, so edits here show after
     * notifyDataSetChanged without creating a new adapter.
     */
    private val ticketTypes: MutableList<EventManagementTicketType> = mutableListOf()

    private val audiences: MutableList<Audience> = mutableListOf()

    /**
     * Replaces the contents in place rather than swapping the list, because AudienceAdapter holds
     * this exact list.
     */
    fun checkList(newAudiences: List<Audience>) {
        audiences.clear()
        audiences.addAll(newAudiences)
        binding.rvAudience.adapter?.notifyDataSetChanged()
    }

    /**
     * The branch is chosen by reference identity with startDate, not by value; when startDate and
     * endDate are both null, either click lands in the start branch.
     */
    internal fun showDatePicker(date: Date?) {
        val dpd = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)

                // calendar.time returns a new Date each time, so startDate and endDate are never
                // the same object once set, and the identity check keeps telling them apart.
                if (date === startDate) {
                    binding.tvSelectStartDate.apply {
                        setText(calendar.time.toEventCreateFormat())
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                    startDate = calendar.time
                    // A new start date resets the end date and both times, so the user has to pick
                    // them again in order and no old end can sit before the new start.
                    endDate = null
                    startTime = ""
                    endTime = ""

                    binding.tvSelectEndTime.text = resources.getString(R.string.event_create_end_time)
                    binding.tvSelectStartTime.text = resources.getString(R.string.event_create_start_time)
                    binding.tvSelectEndDate.text = null
                } else {
                    binding.tvSelectEndDate.apply {
                        setText(calendar.time.toEventCreateFormat())
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                    endDate = calendar.time

                    // Only times are compared here, not days: with start 10:00 and end 09:00,
                    // choosing any end date clears the end time.
                    if (endTime.isNotBlank() && startTime.toTime() >= endTime.toTime()) {
                        endTime = ""
                        binding.tvSelectEndTime.text = resources.getString(R.string.event_create_end_time)
                    }
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        val datePicker = dpd.datePicker

        // Start dates may not precede currentDate, and end dates may not precede the start date;
        // the startDate!! is reached only when startDate is non-null, because a null startDate
        // takes the first branch.
        if (date === startDate) {
            datePicker.minDate = currentDate
        } else {
            datePicker.minDate = startDate!!.time
        }

        dpd.show()
    }

    /**
     * The start time may only be picked after both dates are set; otherwise an alert names the
     * first missing date. The callback receives the shown label and the stored value, which is
     * empty if none was chosen yet.
     */
    private fun handleStartTimeClick(onStartTimeClick: (String, String) -> Unit) {
        if (endDate != null) {
            onStartTimeClick(
                binding.tvSelectStartTime.text.toString(),
                startTime
            )
        } else {
            if (startDate == null) {
                context.showAlert(
                    resources.getString(R.string.event_create_dialog_start_date_warning)
                )
            } else {
                context.showAlert(
                    resources.getString(R.string.event_create_dialog_end_date_warning)
                )
            }
        }
    }

    /**
     * Fills the form from a saved event. The !! operators throw if toLocalDate yields null for
     * startedAt or endedAt.
     */
    fun fillEventInformation(event: Event) {
        // A cover image already exists, so the hint shown for adding an image is hidden.
        if (event.coverImageUrl.isNotBlank()) {
            binding.clImageRemarks.visibility = View.GONE
        }

        binding.tvCreateEvent.text = resources.getString(R.string.event_create_save_event)
        binding.etEventName.setText(event.name)
        startDate = event.startedAt.toLocalDate()
        endDate = event.endedAt.toLocalDate()
        startTime = event.startedAt.toLocalDate()!!.toTime()
        endTime = event.endedAt.toLocalDate()!!.toTime()

        binding.tvSelectStartDate.text = startDate!!.toEventCreateFormat()
        binding.tvSelectEndDate.text = endDate!!.toEventCreateFormat()
        binding.tvSelectStartTime.text = startTime
        binding.tvSelectEndTime.text = endTime
        binding.etEventVenue.setText(event.venue)
        binding.etAboutEvent.setText(event.description)
        binding.etTermsAndConditions.setText(event.termAndCondition)
        binding.ivEventImage.show(event.coverImageUrl)

        // Cleared first so calling this twice does not duplicate tickets; a missing
        // quantityAvailable becomes 0.
        ticketTypes.clear()

        event.ticketTypes?.map {
            val test = EventManagementTicketType(it.id, it.name, it.description, it.price, it.quantityAvailable?.toLong() ?: 0, it.validUntil)
            ticketTypes.add(test)
        }
        binding.rvTicketType.adapter?.notifyDataSetChanged()

        // Contacts are matched by key against the same localized strings submit writes, so only
        // telephone, Facebook and LINE are restored and other keys are skipped.
        event.contacts.forEach {
            if (it.key == resources.getString(R.string.event_contact_telephone)){
                binding.etContactNumber.apply {
                    setText(it.value)
                }
            } else if (it.key == resources.getString(R.string.event_contact_facebook)) {
                binding.etFacebook.apply {
                    setText(it.value)
                }
            } else if (it.key == resources.getString(R.string.event_contact_line)) {
                binding.etLINEId.apply {
                    setText(it.value)
                }
            }
        }
    }

    /**
     * Called by the host when a time dialog returns; tag decides whether the start or end time is
     * set.
     */
    fun handleTimeDialog(tag: String, time: String){
        if (tag == startTimeTag) {
            binding.tvSelectStartTime.apply {
                setText(time)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            startTime = time

            // A start time at or after the current end time clears the end time, whatever the
            // dates are.
            if (endTime.isNotBlank() && startTime.toTime() >= endTime.toTime()) {
                endTime = ""
                binding.tvSelectEndTime.text = resources.getString(R.string.event_create_end_time)
            }
        } else if (tag == endTimeTag) {
            endTime = time
            // An end time not after the start time is only accepted when the event spans different days
            if ((endTime.toTime() <= startTime.toTime() && (endTime.toTime() >= startTime.toTime() || isSameDay(startDate, endDate) || endDate == null || startDate == null))) {
                endTime = ""
                binding.tvSelectEndTime.apply {
                     text = resources.getString(R.string.event_create_end_time)
                     setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                binding.tvSelectEndTime.apply {
                     setText(time)
                     setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }
        }
    }

    /**
     * Two nulls count as the same day and one null as different; otherwise year and day of year
     * are compared in the default time zone.
     */
    private fun isSameDay(a: Date?, b: Date?): Boolean {
        if (a == null || b == null) return a == b
        val ca = Calendar.getInstance().apply { time = a }
        val cb = Calendar.getInstance().apply { time = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) &&
            ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }

    fun setLatestUpdate(dataWrapper: DataWrapperX<*>?) {
        binding.tvLastUpdated.showViewStateX(dataWrapper)
    }


    fun init(
        publisherId: String,
        eventManagementMode: String,
        currentDate: Long,
        onStartTimeClick: (String, String) -> Unit,
        onImageClick: () -> Unit,
        onEndTimeClick: (String, String) -> Unit,
        onAddTicketClicked: () -> Unit,
        onSubmitButtonClicked: (EventManagement, String) -> Unit,
        onSelectAudienceClicked: () -> Unit,
        onTicketTypeItemClicked: (EventManagementTicketType, Int) -> Unit
    ) {
        // One radius for every corner: the eight values are x and y radii for the four corners.
        val r = 40f.toDP(context)

        binding.tvCreateEvent.apply {
            background = CommonHelper.createShapeDrawable(GradientDrawable.RECTANGLE).apply {
                cornerRadii = floatArrayOf(r, r, r, r, r, r, r, r)
                setColor(AppColor.Primary(context).v500)
            }
        }
        binding.ivAddTicketType.apply {
            background = CommonHelper.createShapeDrawable(GradientDrawable.RECTANGLE).apply {
                cornerRadii = floatArrayOf(r, r, r, r, r, r, r, r)
                setColor(AppColor.Primary(context).v500)
            }
        }
        binding.ivSelectAudience.apply {
            background = CommonHelper.createShapeDrawable(GradientDrawable.RECTANGLE).apply {
                cornerRadii = floatArrayOf(r, r, r, r, r, r, r, r)
                setColor(AppColor.Primary(context).v500)
            }
        }

        // Only create mode hides the last-updated label; any other mode string is treated as edit.
        if (eventManagementMode == EventManagementMode.CREATE.mode) {
            binding.tvLastUpdated.visibility = View.GONE
            binding.tvTitle.text = resources.getString(R.string.event_management_create_event)
        } else {
            binding.tvTitle.text = resources.getString(R.string.event_management_edit_event)
        }

        this.currentDate = currentDate

        binding.ivEventImage.setOnClickListener {
            onImageClick()
        }
        binding.tvSelectStartDate.setOnClickListener {
            showDatePicker(startDate)
        }
        binding.tvSelectEndDate.setOnClickListener {
            showDatePicker(endDate)
        }
        binding.tvSelectStartTime.setOnClickListener {
            handleStartTimeClick(onStartTimeClick)
        }
        binding.tvSelectEndTime.setOnClickListener { onActionClick(this, onEndTimeClick, it) }

        binding.ivAddTicketType.setOnClickListener {
            onAddTicketClicked()
        }

        binding.rvTicketType.apply {
            // Guarded by the decoration count so that calling init again does not stack a second
            // divider.
            if (this.itemDecorationCount == 0) {
                val drawable =
                    ContextCompat.getDrawable(context, R.drawable.divider_medium_item)
                addItemDecoration(
                    CustomDividerItemDecoration(
                        drawable!!,
                        DividerItemDecoration.HORIZONTAL
                    )
                )
            }

            layoutManager = LinearLayoutManager(context)
            // The adapter gets ticketTypes itself, so addTicket and removeTicket only need a
            // notify.
            adapter = TicketTypeAdapter(context, ticketTypes) { ticketType, position ->
                onTicketTypeItemClicked(ticketType, position)
            }
        }

        binding.tvCreateEvent.setOnClickListener {
            val contacts: MutableList<Contact> = mutableListOf()
            // Contacts are collected in the order Facebook, LINE, phone, and blank fields are left
            // out.
            val fields = arrayOf(binding.etFacebook, binding.etLINEId, binding.etContactNumber)
            fields.forEach {
                if (!it.text.isNullOrBlank()) {
                    if (it == binding.etFacebook) {
                        contacts.add(
                            Contact(
                                resources.getString(R.string.event_contact_facebook),
                                it.text.toString()
                            )
                        )
                    } else if (it == binding.etLINEId) {
                        contacts.add(
                            Contact(
                                resources.getString(R.string.event_contact_line),
                                it.text.toString()
                            )
                        )
                    } else if (it == binding.etContactNumber) {
                        contacts.add(
                            Contact(
                                resources.getString(R.string.event_contact_telephone),
                                it.text.toString()
                            )
                        )
                    }
                }
            }

            val audiencesId: MutableList<String> = mutableListOf()
            audiences.forEach {
                audiencesId.add(it.id)
            }

            var isValid = true

            // The when stops at the first failed check, so only one alert shows per tap; the LINE
            // id is not required.
            when {
                binding.etEventName.text.isNullOrBlank() -> {
                    context.showAlert(message = resources.getString(R.string.event_event_name_is_not_filled))
                    isValid = false
                }
                binding.etEventVenue.text.isNullOrBlank() -> {
                    context.showAlert(message = resources.getString(R.string.event_event_venue_is_not_filled))
                    isValid = false
                }
                binding.etAboutEvent.text.isNullOrBlank() -> {
                    context.showAlert(message = resources.getString(R.string.event_about_event_is_not_filled))
                    isValid = false
                }
                binding.etContactNumber.text.isNullOrBlank() -> {
                    context.showAlert(message = resources.getString(R.string.event_contact_number_is_not_filled))
                    isValid = false
                }
                binding.etFacebook.text.isNullOrBlank() -> {
                    context.showAlert(message = resources.getString(R.string.event_facebook_is_not_filled))
                    isValid = false
                }
                startDate == null || endDate == null -> {
                    context.showAlert(message = resources.getString(R.string.event_date_is_not_selected))
                    isValid = false
                }
                startTime.isBlank() || endTime.isBlank() -> {
                    context.showAlert(message = resources.getString(R.string.event_time_is_not_selected))
                    isValid = false
                }
                audiences.isEmpty() -> {
                    context.showAlert(message = resources.getString(R.string.event_audiences_is_not_selected))
                    isValid = false
                }
            }

            if (isValid) {
                // Date and time are merged here: startDate "09:30" becomes hour 9 and minute 30 on
                // that day, while seconds stay as calendar held them; validation above ensures
                // neither time is blank before parsing.
                val calendarInput1 = Calendar.getInstance()
                calendarInput1.time = startDate!!

                calendarInput1.set(
                    Calendar.HOUR_OF_DAY,
                    startTime.subSequence(0, 2).toString().toInt()
                )
                calendarInput1.set(Calendar.MINUTE, startTime.subSequence(3, 5).toString().toInt())
                val startedAt = calendarInput1.time

                val calendarInput2 = Calendar.getInstance()
                calendarInput2.time = endDate!!
                calendarInput2.set(
                    Calendar.HOUR_OF_DAY,
                    endTime.subSequence(0, 2).toString().toInt()
                )
                calendarInput2.set(Calendar.MINUTE, endTime.subSequence(3, 5).toString().toInt())
                val endedAt = calendarInput2.time

                onSubmitButtonClicked(
                    EventManagement(
                        binding.etEventName.text.toString(),
                        startedAt.toUTCDateString(),
                        endedAt.toUTCDateString(),
                        binding.etEventVenue.text.toString(),
                        binding.etAboutEvent.text.toString(),
                        binding.etTermsAndConditions.text.toString(),
                        publisherId,
                        audiencesId,
                        contacts,
                        ticketTypes
                    ), eventManagementMode
                )
            }
        }

        binding.ivSelectAudience.setOnClickListener {
            onSelectAudienceClicked()
        }

        // A plain LinearLayoutManager laid out horizontally, so audiences scroll in one row.
        val flexboxLayoutManager = LinearLayoutManager(context)
        flexboxLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.rvAudience.apply {
            layoutManager = flexboxLayoutManager

            if (itemDecorationCount == 0) {
                val itemDecor = DividerItemDecoration(
                    context, flexboxLayoutManager.orientation
                )
                ContextCompat.getDrawable(context, R.drawable.divider_medium_item)
                    ?.let { itemDecor.setDrawable(it) }
                addItemDecoration(itemDecor)
            }

            adapter = AudienceAdapter(context, audiences)
        }
    }

    /**
     * Shows the picked image and hides the add-image hint, as fillEventInformation does when a
     * cover URL exists.
     */
    fun renderSelectedImages(attachment: Attachment) {
        binding.ivEventImage.showAttachmentImage(attachment)
        binding.clImageRemarks.visibility = View.GONE
    }

    /**
     * An index out of range throws from removeAt.
     */
    fun removeTicket(position: Int) {
        ticketTypes.removeAt(position)
        binding.rvTicketType.adapter?.notifyDataSetChanged()
    }

    /**
     * An edit removes the old entry and appends the new one, so it moves to the end: editing index
     * 0 of [A, B, C] with A2 gives [B, C, A2].
     */
    fun addTicket(ticketType: EventManagementTicketType, indexEdited: Int = -1) {
        if (indexEdited == -1) {
            ticketTypes.add(ticketType)
        } else {
            ticketTypes.removeAt(indexEdited)
            ticketTypes.add(ticketType)
        }
        binding.rvTicketType.adapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * The end time's click: hands the shown end time and the chosen one to onEndTimeClick.
         */
        fun onActionClick(view: EventManagementView, onEndTimeClick: (String, String) -> Unit, v: View?) {
            onEndTimeClick(view.binding.tvSelectEndTime.text.toString(), view.endTime)
        }
    }
}
