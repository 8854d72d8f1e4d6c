/*
 * Shows an attendance-checking screen for one class section: the member list, the present, late
 * and absent counts, and a card for the ultrasonic check. renderAttendanceMembers loads the
 * members and passes the same list to the student list view. checkAttendanceMemberStatus then
 * changes one member, forwards the change to that view and recounts. init wires the cancel and
 * save buttons and colours the card from the course colour. setChirpErrorCondition and
 * setUltrasonicOnClicked each set the card's click listener, so whichever is called last decides
 * what a tap does.
 */
package whiz.u.library.widget.attendance.check

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import whiz.u.library.R
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.entity.AttendanceClassMemberResponse
import whiz.u.library.data.enumeration.AttendanceStatus
import whiz.u.library.databinding.ViewAttendanceCheckingActivityBinding
import whiz.u.library.extension.isDarkModeEnabled
import whiz.u.library.extension.toDP

class AttendanceCheckingActivityView : ConstraintLayout {
    companion object {
        const val INITIAL_COUNT = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The layout is inflated and attached to this view the first time any member reads binding,
     * not in a constructor.
     */
    private val bindingLazy = lazy { ViewAttendanceCheckingActivityBinding.inflate(LayoutInflater.from(context), this, true) }

    private val binding get() = bindingLazy.value

    /**
     * This single list instance is handed to the student list view and, at click time, to the save
     * callback.
     */
    internal val members = mutableListOf<AttendanceClassMember>()

    /**
     * Each count is derived from the status strings. For example, members with PRESENT, blank,
     * ABSENT and LATE give present 1, late 1 and absent 2. A status matching none of the three is
     * left out of every count.
     */
    fun updateCounts() {
        val presentCount = members.count { it.status == AttendanceStatus.PRESENT.status }
        val lateCount = members.count { it.status == AttendanceStatus.LATE.status }
        // Members without a status are counted as absent
        val absentCount = members.count { it.status.isBlank() || it.status == AttendanceStatus.ABSENT.status }

        binding.tvPresent.text = presentCount.toString()
        binding.tvLate.text = lateCount.toString()
        binding.tvAbsent.text = absentCount.toString()
    }

    fun checkAttendanceMemberStatus(memberId: Long, status: String, method: String) {
        // singleOrNull gives null when no member has this id and also when two do, so the update
        // is skipped without error in either case.
        val member = members.singleOrNull { it.id == memberId } ?: return
        member.status = status
        member.method = method
        binding.vStudentList.changeAttendanceStatus(memberId, status)
        updateCounts()
    }

    fun findMember(studentId: Long): AttendanceClassMember? {
        return members.singleOrNull { it.id == studentId }
    }

    /**
     * The save callback gets the members list as it stands when Save is tapped, including status
     * changes made after init.
     */
    fun init(courseCode: String, section: String, color: Int, onCancelClicked: () -> Unit, saveAttendance: (List<AttendanceClassMember>) -> Unit) {
        binding.tvCancel.setOnClickListener { onCancelClicked() }
        binding.tvSave.apply {
            setTextColor(color)
            setOnClickListener { saveAttendance(members) }
        }
        binding.tvTitle.text = "${courseCode} (${section})"

        // In dark mode the card keeps the theme colour. Otherwise it gets a rounded rectangle
        // tinted with the course colour.
        if (context.isDarkModeEnabled()) {
            binding.cvUltrasonic.setCardBackgroundColor(ContextCompat.getColor(context, R.color.viewBaseSecondary))
        } else {
            // Alpha 30 out of 255 makes the tint roughly 12% opaque.
            val baseColor: Int = ColorUtils.setAlphaComponent(color, 30)
            binding.cvUltrasonic.apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(baseColor)
                    cornerRadius = 8.toFloat().toDP(context)
                }
            }
        }
        binding.tvUltrasonic.setTextColor(color)
        binding.ivUltrasonic.setColorFilter(color)
    }

    fun initStudentList(onMemberClicked: (AttendanceClassMember) -> Unit) {
        binding.vStudentList.init(onMemberClicked)
    }

    fun renderAttendanceMembers(attendanceDate: String, memberResponses: AttendanceClassMemberResponse) {
        binding.tvDate.text = attendanceDate
        // A blank date hides the date line entirely rather than showing empty text.
        binding.tvDate.visibility = if (attendanceDate.isBlank()) View.GONE else View.VISIBLE
        // The list is cleared and refilled instead of replaced, so the list view and the save
        // callback keep pointing at the current data.
        this.members.clear()
        this.members.addAll(memberResponses.students)
        binding.vStudentList.renderAttendanceMembers(this.members)
        updateCounts()
    }

    /**
     * This recolours the card and replaces its click listener, so a tap now opens the error dialog
     * callback.
     */
    fun setChirpErrorCondition(onErrorDialogShown: () -> Unit) {
        val contrastThird = ContextCompat.getColor(binding.cvUltrasonic.context, R.color.contrastThird)
        binding.cvUltrasonic.apply {
            setCardBackgroundColor(contrastThird)
            setOnClickListener { onErrorDialogShown() }
        }
        binding.tvUltrasonic.setTextColor(ContextCompat.getColor(context, R.color.contrastSecondary))
        binding.ivUltrasonic.setColorFilter(ContextCompat.getColor(context, R.color.contrastSecondary))
    }

    fun setTitle(title: String) {
        binding.tvName.text = title
    }

    /**
     * This overrides any listener installed by setChirpErrorCondition, and that method overrides
     * this one.
     */
    fun setUltrasonicOnClicked(onUltrasonicClicked: () -> Unit) {
        binding.cvUltrasonic.setOnClickListener { onUltrasonicClicked() }
    }
}
