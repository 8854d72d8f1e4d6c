package unnamed

import android.view.View

import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.entity.TimelineItem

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
            shouldFetch.invoke(`package` as PlannedCourse)
          }
          else -> {
            shouldFetch.invoke((`package` as TimelineItem).linkTo)
          }
        }
    }
}
