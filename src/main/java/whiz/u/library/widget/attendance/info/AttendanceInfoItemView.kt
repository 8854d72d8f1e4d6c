/*
 * Renders one row of the attendance summary. init shows the member's profile circle, code,
 * upper-cased localized name and the present, late and absent counts, and forwards taps with the
 * member. Unlike the checking cell, it applies no status color or background. The layout is
 * inflated lazily on first access to binding, which init triggers.
 */
package whiz.u.library.widget.attendance.info

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.databinding.ViewAttendanceInfoItemBinding
import whiz.u.library.extension.showAttendanceClassMemberProfileCircle
import whiz.u.library.utility.localize

class AttendanceInfoItemView : ConstraintLayout {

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

    fun init(member: AttendanceClassMember, onMemberClicked: (AttendanceClassMember) -> Unit) {
        // English and Thai full names are built from the first and last name fields and handed to
        // localize; the first and third arguments are both the English form.
        val memberName = localize(
            "${member.firstNameEn} ${member.lastNameEn}",
            "${member.firstNameTh} ${member.lastNameTh}",
            "${member.firstNameEn} ${member.lastNameEn}"
        )

        // A null or blank colorCode means black; any other value goes through Color.parseColor,
        // which throws on a string it can't parse.
        binding.ivProfile.showAttendanceClassMemberProfileCircle(
            member,
            -1,
            bgColor = if (member.colorCode.isNullOrBlank()) Color.BLACK else Color.parseColor(member.colorCode)
        )

        binding.tvStudentCode.text = member.code

        // The name is upper-cased with the device's default locale, so casing rules follow the
        // current language setting.
        binding.tvStudentName.text = memberName.uppercase(Locale.getDefault())

        binding.tvPresent.text = member.presentCount.toString()

        binding.tvLate.text = member.lateCount.toString()

        binding.tvAbsent.text = member.absentCount.toString()

        // The listener is replaced on each init, so a recycled row reports the member it currently
        // shows.
        setOnClickListener { onMemberClicked(member) }

    }

    private fun inflate() =
        ViewAttendanceInfoItemBinding.inflate(LayoutInflater.from(context), this, true)

}
