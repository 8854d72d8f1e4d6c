/*
 * Takes a selection index, stores the matching academic status on the advisee list activity, then
 * has that activity rebuild its list.
 */
package unnamed

import whiz.u.library.data.entity.AcademicStatus
import whiz.uspark.pro.android.presentation.advisee.list.AdviseeListActivity

class AcademicStatusSelectListener(
    private val activity: AdviseeListActivity,
    private val statuses: List<AcademicStatus>
) : (Int) -> Unit {
    override fun invoke(selected: Int) {
        // getOrNull makes an out-of-range index, such as -1, clear the status to null instead of
        // throwing.
        activity.academicStatus = statuses.getOrNull(selected)
        activity.updateList()
    }
}
