/*
 * Clears renamePlanLoading, then publishes the planId and title given at construction when the
 * response data is non-null, or the wrapper's error otherwise.
 */
package unnamed

import androidx.lifecycle.Observer
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.view_model.PlanListViewModel

class RenamePlanObserver(private val viewModel: PlanListViewModel,
                         private val planId: Long,
                         private val title: String) : Observer<DataWrapper<*>> {

    override fun onChanged(t: DataWrapper<*>?) {
        this.viewModel.state.renamePlanLoading.value = false

        val planTitle = t?.data as String?

        if (planTitle != null) {
            // The published title is the constructor's, not the returned string, which is only
            // tested for null.
            this.viewModel.renamePlanResponse.value = this.planId to this.title
        } else {
            this.viewModel.renamePlanErrorResponse.value = t?.error
        }
    }
}
