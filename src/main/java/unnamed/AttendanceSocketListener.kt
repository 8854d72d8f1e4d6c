/*
 * Handles a socket.io live check-in event. It reads studentId from the first argument when that
 * argument is a JSONObject and looks for exactly one matching member in the activity's
 * attendanceMembers. Unless that member's status is LATE, it marks them PRESENT by the ULTRASONIC
 * method through the activity's attendance view.
 */
package unnamed

import io.socket.emitter.Emitter
import org.json.JSONObject
import whiz.u.library.data.enumeration.AttendanceMethod
import whiz.u.library.data.enumeration.AttendanceStatus
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity

class AttendanceSocketListener(private val activity: AttendanceCheckingActivity)
    : Emitter.Listener
{
    // received: live attendance check in

    override fun call(vararg args: Any) {

        // Any exception, such as a missing studentId key thrown by JSONObject.get, is printed and
        // kept from propagating into the socket library.
        try {
            (args.getOrNull(0) as? JSONObject)?.let {
                // A non-numeric studentId becomes null, and the filter then matches nothing; when
                // zero or several members match, the event is ignored.
                it.get("studentId").toString().toLongOrNull().let { sid ->
                    activity
                            .attendanceMembers
                            .filter { sid != null && it.id == sid }
                            .let { if (it.size == 1) it[0] else null }?.let {

                                if (it.status != (AttendanceStatus.LATE.status)) {
                                    activity
                                            .binding.vAttendanceChecking
                                            .checkAttendanceMemberStatus(it.id, AttendanceStatus.PRESENT.status, AttendanceMethod.ULTRASONIC.method) }
                            }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }



    }
}
