/*
 * Renders one attended class as a row showing its name, a coloured status badge, and the check-in
 * date and time, and reports taps with the same class object. The adapter builds this view in code
 * and calls init on every bind. Each text, colour and click listener is therefore overwritten per
 * row rather than accumulated.
 */
package whiz.u.library.widget.attendance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.AttendanceClass
import whiz.u.library.data.enumeration.AttendanceStatus
import whiz.u.library.databinding.ViewAttendanceClassItemBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.toLocalDate

class AttendanceClassItemView : ConstraintLayout {

    private val bindingLazy: ViewAttendanceClassItemBinding by lazy {
        ViewAttendanceClassItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding
        get() = bindingLazy

    constructor(context: Context): super(context)

    fun init(
        attendanceClass: AttendanceClass,
        onClassClicked: (AttendanceClass) -> Unit
    ) {
        binding.tvTitle.text = attendanceClass.name
        binding.tvStatus.text = attendanceClass.status

        // The status is matched against the string values of AttendanceStatus. PRESENT and LATE
        // get their own colour and label, and any other string, including an empty or unknown one,
        // is shown as absent.
        when (attendanceClass.status) {
            AttendanceStatus.PRESENT.status -> {
                binding.cvStatus.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.classAttendancePresentColor)
                )

                binding.tvStatus.text = this.resources.getString(R.string.class_attendance_present)
            }

            AttendanceStatus.LATE.status -> {
                binding.cvStatus.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.classAttendanceLateColor)
                )

                binding.tvStatus.text = this.resources.getString(R.string.class_attendance_late)
            }

            else -> {
                binding.cvStatus.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.classAttendanceAbsentColor)
                )

                binding.tvStatus.text = this.resources.getString(R.string.class_attendance_absent)
            }
        }

        // Both placeholders are built from checkedAt, and toLocalDate must return non-null for it,
        // or the !! throws during binding. The first argument passes several patterns to
        // convertToDateString, and the second passes only the hour-minute pattern.
        binding.tvCheckDate.text = resources.getString(
            R.string.class_attendance_class_check_date,
            attendanceClass.checkedAt.toLocalDate()!!.convertToDateString(
                "MMMM d, yyyy",
                "yyyy年M月d日",
                "d MMMM ",
                "yy"
            ),
            attendanceClass.checkedAt.toLocalDate()!!.convertToDateString(
                "H:mm"
            )
        )

        // Replacing the listener on each init stops a recycled row from reporting the class it
        // showed before.
        setOnClickListener { onClassClicked(attendanceClass) }
    }

    constructor(
        context: Context,
        attributes: AttributeSet?
    ): super(context, attributes)

    constructor(
        context: Context,
        attributes: AttributeSet?,
        defaultStyleAttribute: Int
    ): super(context, attributes, defaultStyleAttribute)
}
