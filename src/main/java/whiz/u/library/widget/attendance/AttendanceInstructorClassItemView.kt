/*
 * Renders one class row for an instructor: class name, check time as a date plus a time, present,
 * absent and late counts, and a trailing arrow. init does all the binding and attaches a click
 * listener that hands back the same AttendanceClass.
 */
package whiz.u.library.widget.attendance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.AttendanceClass
import whiz.u.library.databinding.ViewInstructorAttendanceClassItemBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.show
import whiz.u.library.extension.toLocalDate

class AttendanceInstructorClassItemView : ConstraintLayout {
    companion object {
        internal const val DEFAULT_COUNT = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val bindingLazy = lazy {
        ViewInstructorAttendanceClassItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewInstructorAttendanceClassItemBinding
        get() = bindingLazy.value

    fun init(attendanceClass: AttendanceClass, onItemClicked: (AttendanceClass) -> Unit) {
        // The four patterns go to convertToDateString together, which returns a single date
        // string.
        val dateFormat = "MMMM d, yyyy"
        val dateFormatJP = "yyyy年M月d日"
        val dateFormatTagalog = "d MMMM "
        val dateFormatShortYear = "yy"
        // The !! throws NullPointerException when checkedAt cannot be turned into a date, so every
        // bound class needs a parsable checkedAt.
        val dateStr = attendanceClass.checkedAt.toLocalDate()!!.convertToDateString(dateFormat, dateFormatJP, dateFormatTagalog, dateFormatShortYear)

        // "H:mm" is a 24-hour clock with no leading zero on the hour, giving "9:05" or "14:30".
        val timeFormat = "H:mm"
        val timeStr = attendanceClass.checkedAt.toLocalDate()!!.convertToDateString(timeFormat)

        binding.tvTitle.text = attendanceClass.name
        // The date and time join as "<date> (14:30)".
        binding.tvDate.text = "$dateStr ($timeStr)"
        binding.tvPresent.text = attendanceClass.presentCount.toString()
        binding.tvAbsent.text = attendanceClass.absentCount.toString()
        binding.tvLate.text = attendanceClass.lateCount.toString()

        binding.ivArrow.show(R.drawable.ic_arrow_right)

        // Each bind replaces the listener, so a recycled row reports the class it currently shows.
        this.setOnClickListener { onItemClicked(attendanceClass) }
    }
}
