/*
 * Callback run with an attendance entry that opens AttendanceInfoActivity, passing the fragment's
 * class group id, course code, section and color as intent extras.
 */
package unnamed

import whiz.u.library.data.entity.Attendance
import whiz.u.library.extension.createIntent
import whiz.uspark.pro.android.presentation.collaboration.attendance.info.AttendanceInfoActivity
import whiz.uspark.pro.android.presentation.collaboration.attendance.list.AttendanceClassListFragment

class AttendanceOpenAction(private val fragment: AttendanceClassListFragment) : (Attendance) -> Unit {
    override fun invoke(attendance: Attendance) {
        // Nothing starts when the fragment is not attached to an activity, since activity is then
        // null.
        fragment.activity?.let { it.startActivity(it.createIntent(AttendanceInfoActivity::class.java, "classGroupId" to fragment.classGroupId, "courseCode" to fragment.courseCode, "section" to fragment.section, "color" to fragment.color)) }
    }
}
