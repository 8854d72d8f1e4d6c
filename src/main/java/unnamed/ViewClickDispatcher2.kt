package unnamed

import android.view.View
import whiz.u.library.data.enumeration.FontSize
import whiz.u.library.widget.advising_appointment.create.AdvisingAppointmentSlotTimePickerDialog
import whiz.u.library.widget.check_graduation.CheckGraduationCourseSearchActivityView
import whiz.u.library.widget.course_search.section.CourseSearchSectionItemView
import whiz.u.library.widget.news.NewsDetailActivityView

/**
 * Click listener that picks an action by kind and casts the target to the dialog or view that
 * action needs, so a target of the wrong type throws ClassCastException on click; kinds 0 to 2
 * make a single call, and every other kind adjusts a news detail view's font size.
 */
class ViewClickDispatcher2(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as AdvisingAppointmentSlotTimePickerDialog).dismiss()
            1 -> (target as CheckGraduationCourseSearchActivityView).clearSearchInput(view)
            2 -> CourseSearchSectionItemView.toggleCheckBox(target as CourseSearchSectionItemView, view)
            // steps the font size up one level; extra large stays as it is
            else -> (target as NewsDetailActivityView).apply {
                // fontSize is compared with FontSize size values, so any other value changes
                // nothing and leaves adapter and colours alone.
                if (fontSize == FontSize.NORMAL.size) {
                    fontSize = FontSize.LARGE.size
                    // A null adapter is skipped, but the colours are still updated.
                    adapter?.updateData(fontSize)
                    updateFontScaleColors()
                } else if (fontSize == FontSize.LARGE.size) {
                    fontSize = FontSize.EXTRALARGE.size
                    adapter?.updateData(fontSize)
                    updateFontScaleColors()
                }
            }
        }
    }
}
