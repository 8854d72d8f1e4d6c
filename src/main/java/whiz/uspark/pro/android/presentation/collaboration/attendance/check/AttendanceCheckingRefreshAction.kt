/*
 * Adapts an attendance-checking activity into a no-argument callback that triggers its refresh.
 */
package whiz.uspark.pro.android.presentation.collaboration.attendance.check

class AttendanceCheckingRefreshAction(private val activity: AttendanceCheckingActivity) : () -> Unit {
    override fun invoke() {
        activity.refresh()
    }
}
