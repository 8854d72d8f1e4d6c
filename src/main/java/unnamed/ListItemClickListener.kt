/*
 * Click listener that calls one typed callback with a stored item, with the branch chosen by kind:
 * 0 Announcement, 1 TicketType, 2 Staff, 4 MenuItem, and any other value PlannedCourse. The casts
 * happen on each click, so a wrongly paired kind, callback and item fails at that point with a
 * ClassCastException.
 */
package unnamed

import android.view.View
import whiz.u.library.data.entity.Announcement
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.entity.Staff
import whiz.u.library.data.entity.TicketType
import whiz.u.library.widget.guardian_registration.GuardianRegistrationActivityView

class ListItemClickListener(
    private val callback: Any?,
    private val item: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val callback = callback as Function1<Announcement, Unit>
                @Suppress("UNCHECKED_CAST")
                val item = item as Announcement
                callback(item)
            }
            1 -> {
                val callback = callback as Function1<TicketType, Unit>
                @Suppress("UNCHECKED_CAST")
                val item = item as TicketType
                callback(item)
            }
            2 -> {
                val callback = callback as Function1<Staff, Unit>
                @Suppress("UNCHECKED_CAST")
                val item = item as Staff
                callback(item)
            }
            // Kind 3 swaps the roles: callback holds the GuardianRegistrationActivityView and item
            // holds the seven-argument registration function, and both are passed to
            // onRegisterClick.
            3 -> GuardianRegistrationActivityView.onRegisterClick(callback as GuardianRegistrationActivityView, item as (String, String, String, String, String, Long, String?) -> Unit)
            4 -> {
                val callback = callback as Function1<MenuItem, Unit>
                @Suppress("UNCHECKED_CAST")
                val item = item as MenuItem
                callback(item)
            }
            else -> {
                val callback = callback as Function1<PlannedCourse, Unit>
                @Suppress("UNCHECKED_CAST")
                val item = item as PlannedCourse
                callback(item)
            }
        }
    }
}
