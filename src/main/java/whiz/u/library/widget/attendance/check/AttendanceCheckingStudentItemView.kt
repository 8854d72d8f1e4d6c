/*
 * Renders one student's cell in the attendance-checking grid. init derives a status color from the
 * member's status string and applies it to the status card, and outside dark mode also to a
 * translucent rounded background. It fills in the photo circle, the code, the upper-cased name and
 * an ultrasonic-method marker, and passes taps back to the caller with the member. The layout is
 * inflated lazily on first access to binding, so the cell shows nothing until init runs.
 */
package whiz.u.library.widget.attendance.check

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import java.util.Locale
import whiz.u.library.R
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.enumeration.AttendanceMethod
import whiz.u.library.data.enumeration.AttendanceStatus
import whiz.u.library.databinding.ViewAttendanceCheckingStudentItemBinding
import whiz.u.library.extension.isDarkModeEnabled
import whiz.u.library.extension.showAttendanceClassMemberProfileCircle
import whiz.u.library.extension.toDP
import whiz.u.library.utility.localize

class AttendanceCheckingStudentItemView : ConstraintLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding by lazy { inflate() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(member: AttendanceClassMember, onItemClicked: (AttendanceClassMember) -> Unit) {

        // Only PRESENT and LATE have their own colors; any other status string, including an
        // unknown one, falls through to the absent color.
        val color = when (member.status) {
            AttendanceStatus.PRESENT.status -> ContextCompat.getColor(context, R.color.classAttendancePresentColor)
            AttendanceStatus.LATE.status -> ContextCompat.getColor(context, R.color.classAttendanceLateColor)
            else -> ContextCompat.getColor(context, R.color.classAttendanceAbsentColor)
        }

        binding.cvStatus.setCardBackgroundColor(color)

        // English and Thai full names are built from the first and last name fields and passed to
        // localize; the first and third arguments are both the English form.
        val memberName = localize(
            "${member.firstNameEn} ${member.lastNameEn}",
            "${member.firstNameTh} ${member.lastNameTh}",
            "${member.firstNameEn} ${member.lastNameEn}"
        )

        // A null or blank colorCode falls back to black; otherwise Color.parseColor reads the
        // string and throws IllegalArgumentException for a format it can't parse.
        binding.ivProfile.showAttendanceClassMemberProfileCircle(
            member,
            -1,
            bgColor = if (member.colorCode.isNullOrBlank()) Color.BLACK else Color.parseColor(member.colorCode)
        )

        binding.tvStudentCode.text = member.code

        binding.tvStudentName.text = memberName.uppercase(Locale.getDefault())

        // INVISIBLE rather than GONE keeps the icon's space, so cells with and without the icon
        // line up.
        binding.ivUltrasonic.visibility =
            if (member.method == AttendanceMethod.ULTRASONIC.method) VISIBLE else INVISIBLE

        binding.clContainer.background = if (context.isDarkModeEnabled().not()) {
            GradientDrawable().apply {
                // Alpha 25 out of 255 leaves the status color at about 10% opacity (25 / 255 ≈
                // 0.098), giving a light tint behind the cell.
                val colorString = ColorUtils.setAlphaComponent(color, 25)
                val defaultColorString = ContextCompat.getColor(context, R.color.viewBaseThird)

                setColor(colorString)
                cornerRadius = 12f.toDP(context)
            }
        } else {
            ContextCompat.getDrawable(context, R.drawable.bg_list_item_single)
        }

        // The listener is replaced on every init, so a reused cell reports the member it was last
        // bound to.
        setOnClickListener { onItemClicked(member) }
    }

    private fun inflate() =
        ViewAttendanceCheckingStudentItemBinding.inflate(LayoutInflater.from(context), this, true)

}
