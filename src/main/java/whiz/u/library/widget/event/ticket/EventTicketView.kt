/*
 * Draws a single event ticket in one of two states, chosen by whether the ticket has a number.
 * Without a number it shows a queue text or remark plus the registration time. With a number it
 * shows a QR code built from that number. After that, both states fill the shared parts the same
 * way: cover background, attendee photo, code, name and an optional ticket type.
 */
package whiz.u.library.widget.event.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import whiz.u.library.R
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.databinding.ViewEventTicketBinding
import whiz.u.library.extension.showBlurImage
import whiz.u.library.extension.showProfileCircle
import whiz.u.library.extension.show
import whiz.u.library.extension.toDP
import whiz.u.library.extension.toLocalDate
import whiz.u.library.extension.toSingleDate
import whiz.u.library.extension.toTime
import whiz.u.library.utility.generateSimpleQRCode

class EventTicketView : ConstraintLayout {
    private val binding: ViewEventTicketBinding by lazy {
        ViewEventTicketBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun init(
        eventTicket: EventTicket,
        coverImageUrl: String,
        attendeeCode: String,
        attendeeName: String,
        attendeeGender: String,
        attendeeProfileImageUrl: String,
        ticketType: String?
    ) {
        // A null, empty or whitespace-only number counts as having no number. Both branches set
        // the visibility of every view they toggle, so a recycled view never keeps the layout of
        // the other state.
        if (eventTicket.number.isNullOrBlank()) {
            val remark = eventTicket.remark
            val purchasedAt = eventTicket.purchasedAt

            binding.tvTicketType.visibility = View.GONE
            binding.rlQrCode.visibility = View.GONE
            binding.tvRemark.visibility = View.GONE
            binding.vBlank1.visibility = View.GONE
            binding.tvSequence.visibility = View.VISIBLE
            binding.tvRegisteredAt.visibility = View.VISIBLE
            // A blank remark falls back to the queuing string, and any other remark is shown as it
            // is.
            binding.tvSequence.text = if (remark.isNullOrBlank()) {
                resources.getString(R.string.event_detail_ticket_sequence_queuing)
            } else {
                remark
            }
            binding.tvRegisteredAt.text = resources.getString(
                R.string.event_detail_ticket_registered_date_time,
                purchasedAt.toLocalDate()!!.toSingleDate(),
                purchasedAt.toLocalDate()!!.toTime()
            )
        } else {
            val ticketNumber = eventTicket.number ?: ""

            binding.tvSequence.visibility = View.GONE
            binding.tvRegisteredAt.visibility = View.GONE
            binding.tvTicketType.visibility = View.VISIBLE
            binding.rlQrCode.visibility = View.VISIBLE
            binding.tvRemark.visibility = View.VISIBLE
            binding.vBlank1.visibility = View.VISIBLE

            // The value 128 is passed through toDP and truncated to an Int, and the result is used
            // as the size argument for the QR code.
            binding.ivQrCode.show(generateSimpleQRCode(context, ticketNumber, 128f.toDP(context).toInt()))
        }

        binding.ivDivider.show(R.drawable.divider_event_ticket)

        binding.ivBackground.showBlurImage(coverImageUrl, 50)

        binding.ivProfile.showProfileCircle(attendeeProfileImageUrl, attendeeGender)
        binding.tvCode.text = attendeeCode
        // Uppercasing uses the device's default locale, so that locale's case rules apply to the
        // name.
        binding.tvName.text = attendeeName.uppercase(Locale.getDefault())

        // This block runs last and overrides the tvTicketType visibility set in either branch
        // above. A null or blank ticketType hides the view, and any other value shows it, even on
        // a ticket with no number.
        with (binding.tvTicketType) {
            if (ticketType.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = ticketType
            }
        }
    }
}
