package unnamed

import android.view.View

import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.entity.TimelineItem

/**
 * With ns 0, item must be a PlannedCourse and is passed whole. Any other ns needs a
 * TimelineItem and passes only its linkTo.
 */
class ItemClickListener4(
    val callback:(Any) -> Unit,
    val item:Any,
    val ns:Int
):View.OnClickListener{
    override fun onClick(v: View?) {
        when (ns) {
          0 -> {
            callback.invoke(item as PlannedCourse)
          }
          else -> {
            callback.invoke((item as TimelineItem).linkTo)
          }
        }
    }
}
