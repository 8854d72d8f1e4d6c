/*
 * Shows an attendance summary: the class count, present, late and absent percentages, and a
 * proportion bar built from the non-zero shares. init sets every field from one Attendance and
 * makes the whole view clickable. For students the arrow is hidden while the click listener stays
 * attached.
 */
package whiz.u.library.widget.attendance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.Attendance
import whiz.u.library.databinding.ViewAttendanceInfoSummaryBinding
import whiz.u.library.extension.show

class AttendanceInfoSummaryView : ConstraintLayout {
    companion object {
        /**
         * Marks the zero class count that switches the label to the singular string.
         */
        internal const val DEFAULT_COUNT = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val bindingLazy = lazy {
        ViewAttendanceInfoSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewAttendanceInfoSummaryBinding
        get() = bindingLazy.value

    fun init(attendance: Attendance, onSummaryInfoClicked: (Attendance) -> Unit) {
        // The arrow drawable is set in every case; only its visibility changes by role.
        binding.ivArrow.show(R.drawable.ic_right_arrow)
        if (USparkLibrary.isStudent()) {
                binding.ivArrow.visibility = View.GONE
        }
        else {
            binding.ivArrow.visibility = View.VISIBLE
        }

        val attendanceData = ArrayList<Pair<Double, Int>>()
        // Only positive shares are added, so a 0% category gets no segment; with present 80, late
        // 0 and absent 20 the bar receives two pairs.
        if (attendance.presentPercent > 0) attendanceData.add(Pair(attendance.presentPercent, ContextCompat.getColor(context, R.color.classAttendancePresentColor)))
        if (attendance.latePercent > 0) attendanceData.add(Pair(attendance.latePercent, ContextCompat.getColor(context, R.color.classAttendanceLateColor)))
        if (attendance.absentPercent > 0) attendanceData.add(Pair(attendance.absentPercent, ContextCompat.getColor(context, R.color.classAttendanceAbsentColor)))

        val classCount = attendance.classes.count()
        // Zero classes use the singular string filled with 0; any other count goes through the
        // plural resource, so 1 and 5 each pick their own quantity form.
        val classCountText = if (classCount == DEFAULT_COUNT) {
            resources.getString(R.string.class_attendance_valid_class_count_singular, classCount)
        }
        else {
            resources.getQuantityString(R.plurals.class_attendance_valid_class_count_plural, classCount, classCount)
        }
        binding.tvAllClassCount.text = classCountText

        // The bar's init is queued with post, so it runs later on the UI thread rather than during
        // this call.
        binding.vClassProportion.post {
            binding.vClassProportion.init(attendanceData)
        }

        // toInt truncates, so 66.7 shows as "66%" and the three labels need not add up to 100.
        binding.tvPresentPercent.text = "${attendance.presentPercent.toInt()}%"
        binding.tvLatePercent.text = "${attendance.latePercent.toInt()}%"
        binding.tvAbsentPercent.text = "${attendance.absentPercent.toInt()}%"

        this.setOnClickListener { onSummaryInfoClicked(attendance) }
    }
}
