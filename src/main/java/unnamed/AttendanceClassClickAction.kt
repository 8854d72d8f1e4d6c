/*
 * Opens the attendance checking screen for a tapped attendance class. It formats checkedAt into
 * date and time strings and copies the list fragment's group, color, course code and section into
 * the intent.
 */
package unnamed

import android.content.Intent
import whiz.u.library.data.entity.AttendanceClass
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.toLocalDate
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity
import whiz.uspark.pro.android.presentation.collaboration.attendance.list.AttendanceClassListFragment

class AttendanceClassClickAction(private val fragment: AttendanceClassListFragment) : (AttendanceClass) -> Unit {
    override fun invoke(attendanceClass: AttendanceClass) {
        // If toLocalDate gives null, orEmpty turns the result into an empty string, so this extra
        // is never null. The main pattern gives a month name, a day and a four-digit year.
        val checkedAtDate = attendanceClass.checkedAt.toLocalDate()?.convertToDateString(
            "MMMM d, yyyy",
            dayMonthThPattern = "d MMMM ",
            yearThPattern = "yy"
        ).orEmpty()
        // H:mm gives the hour without a leading zero, such as 9:05 or 14:30.
        val checkedAtTime = attendanceClass.checkedAt.toLocalDate()?.convertToDateString("H:mm").orEmpty()
        with(Intent(fragment.activity, AttendanceCheckingActivity::class.java)) {
            putExtra("classGroupId", fragment.classGroupId)
            // If id is not a String, the safe cast puts null in the extra instead of throwing.
            putExtra("classAttendanceId", attendanceClass.id as? String)
            putExtra("checkedAtDate", checkedAtDate)
            putExtra("checkedAtTime", checkedAtTime)
            putExtra("title", attendanceClass.name)
            putExtra("color", fragment.color)
            putExtra("courseCode", fragment.courseCode)
            putExtra("section", fragment.section)
            // The screen is started for a result with the fragment's refreshRequestCode, so the
            // fragment can tell when this screen returns.
            fragment.startActivityForResult(this, fragment.refreshRequestCode)
        }
    }
}
