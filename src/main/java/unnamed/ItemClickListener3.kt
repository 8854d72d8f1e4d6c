/*
 * One click listener reused across several lists: type tells which callback shape target holds and
 * what item is, and the click hands item to that callback.
 */
package unnamed

import android.view.View
import whiz.u.library.data.entity.AcademicRecordSemesterGrade
import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.entity.AttendanceClass
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.entity.RoomReservationRoomDTO
import whiz.u.library.data.entity.TimelineItem
import whiz.u.library.widget.today_student_class.TodayGuardianeeClassScheduleWidgetView

class ItemClickListener3(
        private val target: Any,
        private val item: Any,
        private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Casts happen on click, not at construction. Casts of target to a function type check
        // only that it is a one-argument function because of erasure; casts of item are checked
        // exactly, so a mismatch throws ClassCastException there.
        when (type) {
            // Types 0 to 4 pass item unchanged: attendance class, attachment, semester grade, menu
            // item, room.
            0 -> ((target as (attendance: AttendanceClass) -> Unit))
                .invoke(item as AttendanceClass)
            1 -> ((target as (file: Attachment) -> Unit))
                .invoke(item as Attachment)
            2 -> ((target as (semesterGrade: AcademicRecordSemesterGrade) -> Unit))
                .invoke(item as AcademicRecordSemesterGrade)
            3 -> ((target as (menuItem: MenuItem) -> Unit))
                .invoke(item as MenuItem)
            4 -> ((target as (room: RoomReservationRoomDTO) -> Unit))
                .invoke(item as RoomReservationRoomDTO)
            // Type 5 passes only the TimelineItem's linkTo, which may be null.
            5 -> ((target as (link: String?) -> Unit))
                .invoke((item as TimelineItem).linkTo)
            else -> {
                // Any type other than 0 to 5 treats target as the widget view and item as a
                // no-argument callback, handing both plus the clicked view to the widget's
                // handleClick.
                TodayGuardianeeClassScheduleWidgetView.handleClick(
                        target as TodayGuardianeeClassScheduleWidgetView,
                        item as (() -> Unit),
                        view)
            }
        }
    }
}
