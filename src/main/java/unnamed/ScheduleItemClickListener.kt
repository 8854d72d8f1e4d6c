/*
 * Click listener bound to one schedule row: position, semester and name are fixed at construction
 * and passed unchanged to the callback on every click.
 */
package unnamed

import android.view.View
import whiz.u.library.data.entity.EnrollmentSemester

class ScheduleItemClickListener(
    private val onScheduleClicked: (Int, EnrollmentSemester, String) -> Unit,
    private val position: Int,
    private val schedule: EnrollmentSemester,
    private val name: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        onScheduleClicked.invoke(position, schedule, name)
    }

}
