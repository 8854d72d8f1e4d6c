/*
 * Re-applies the view's availability filter whenever a radio group's checked button changes,
 * without passing on the group or checked id.
 */
package unnamed

import android.widget.RadioGroup
import whiz.u.library.widget.course_search.section.CourseSearchSectionSearchActivityView

// Listening to filter selection
class CourseSearchRadioListener(private val view: CourseSearchSectionSearchActivityView):
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        view.applyAvailabilityFilter()
    }
}
