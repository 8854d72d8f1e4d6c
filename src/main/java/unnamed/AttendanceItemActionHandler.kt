package unnamed

import android.content.Intent
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity
import whiz.uspark.pro.android.presentation.collaboration.attendance.list.AttendanceClassListFragment

/**
 * Opens a new attendance check for the fragment's class group; the list reloads when it is saved.
 */
class AttendanceItemActionHandler(private val fragment: AttendanceClassListFragment) : () -> Unit {
    override fun invoke() {
        with(Intent(fragment.activity, AttendanceCheckingActivity::class.java)) {
            putExtra("classGroupId", fragment.classGroupId)
            putExtra("color", fragment.color)
            putExtra("courseCode", fragment.courseCode)
            putExtra("section", fragment.section)
            fragment.startActivityForResult(this, fragment.refreshRequestCode)
        }
    }
}
