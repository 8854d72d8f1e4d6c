package unnamed

import android.view.View

import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.entity.TimelineItem
import whiz.u.library.widget.planner.PlannedCourseItemView
import whiz.u.library.widget.today.TimelinePresentItemView

/**
 * With ns 0, package must be a PlannedCourse and is passed whole. Any other ns needs a
 * TimelineItem and passes only its linkTo.
 */
class ItemClickListener4(
    val shouldFetch:(Any) -> Unit,
    val `package`:Any,
    val ns:Int
):View.OnClickListener{
    override fun onClick(v: View?) {
        when (ns) {
          0 -> {
            val INITIAL_VALUE = PlannedCourseItemView.INITIAL_VALUE
            shouldFetch.invoke(`package` as PlannedCourse)
          }
          else -> {
            val DEFAULT_INDEX = TimelinePresentItemView.DEFAULT_INDEX
            shouldFetch.invoke((`package` as TimelineItem).linkTo)
          }
        }
    }
}
