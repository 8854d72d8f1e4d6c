/*
 * Observes a class-collaboration semester load for the Today screen. It clears the loading flag,
 * then publishes as a one-shot event either the class group whose id matches groupId or the load
 * error.
 */
package unnamed

import androidx.lifecycle.Observer
import whiz.u.library.data.entity.ClassCollaborationSemester
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.TodayViewModel

internal class ClassGroupObserver(private val viewModel: TodayViewModel,
                                  private val groupId: String) :
  Observer<DataWrapperX<ClassCollaborationSemester>> {

  override fun onChanged(data: DataWrapperX<ClassCollaborationSemester>?) {
    // Cleared first so the flag resets on both the success and the error path.
    viewModel.state.classGroupLoading.value = false
    val semester = data?.data
    if (semester != null) {
      semester.classGroups
        .firstOrNull {
          // Case-insensitive exact match. An id that is not a String is compared by its text form.
          it.id?.toString().equals(groupId, true)
        }
        ?.let {
          // When no group matches, nothing is published and classGroupResponse keeps its previous
          // value.
          viewModel.classGroupResponse.value = it.toEventWrapper()
        }
    } else {
      viewModel.classGroupErrorResponseV3.value = data?.error?.toEventWrapper()
    }
  }

}
