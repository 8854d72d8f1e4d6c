/*
 * One row showing a staff member: an uppercase name, a checked count, a profile picture and a
 * click handler on the whole row. init fills everything from a Staff. The adapter calls it again
 * each time a recycled row is rebound, so every field and the listener are overwritten on each
 * bind.
 */
package whiz.u.library.widget.event.staff

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.Locale

import whiz.u.library.R
import whiz.u.library.data.entity.Staff
import whiz.u.library.databinding.ViewEventStaffItemBinding
import whiz.u.library.extension.show
import whiz.u.library.utility.localize

class EventStaffItemView : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val binding by lazy {
        ViewEventStaffItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(eventStaff: Staff, onStaffClicked: (Staff) -> Unit) {
        binding.run {
            // Both name fields are force-unwrapped, so init requires fullNameEn and fullNameTh to
            // be non-null and throws otherwise. The name chosen by localize is uppercased with the
            // device's default locale.
            tvStaffFullName.text =
                localize(
                    eventStaff.fullNameEn!!,
                    eventStaff.fullNameTh!!,
                    eventStaff.fullNameEn
                ).uppercase(
                    Locale.getDefault()
                )

            // checkCount fills the single placeholder of the checked-count string.
            tvStaffCount.text =
                resources.getString(R.string.event_staff_management_checked, eventStaff.checkCount)

            // A null, empty or whitespace-only URL falls back to the bundled ic_male_circular
            // drawable, and any other value loads from the URL.
            if (eventStaff.profileImageUrl.isNullOrBlank()) {
                ivProfile.show(R.drawable.ic_male_circular)
            } else {
                ivProfile.show(eventStaff.profileImageUrl)
            }

            // The listener is set on the row itself, so the whole row is the touch target.
            // Rebinding replaces it, so a recycled row reports the staff it was last bound to.
            this@EventStaffItemView.setOnClickListener {
                onStaffClicked(eventStaff)
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
