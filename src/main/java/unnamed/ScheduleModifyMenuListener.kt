/*
 * Popup menu listener that passes the bound schedule to onModifyClicked when the modify item is
 * chosen.
 */
package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import whiz.u.library.R
import whiz.u.library.data.entity.EnrollmentSemester

class ScheduleModifyMenuListener(
        private val onModifyClicked: (EnrollmentSemester) -> Unit,
        private val schedule: EnrollmentSemester
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.menuPlannedScheduleModify -> onModifyClicked(schedule)
        }
        // Reports every item as handled, even ones that trigger nothing.
        return true
    }
}
