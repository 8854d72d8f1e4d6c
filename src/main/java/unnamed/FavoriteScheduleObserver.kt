/*
 * Clears the view model's favoriteScheduleLoading flag, then publishes scheduleId when data is
 * present or the wrapper's error otherwise; the returned string is only checked for null.
 */
package unnamed

import androidx.lifecycle.Observer
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.view_model.ScheduleListViewModel

class FavoriteScheduleObserver(private val viewModel: ScheduleListViewModel,
                               private val scheduleId: Int) : Observer<DataWrapper<*>> {

    override fun onChanged(t: DataWrapper<*>?) {
        this.viewModel.state.favoriteScheduleLoading.value = false

        val data = t?.data as String?

        if (data != null) {
            this.viewModel.favoriteScheduleResponse.value = this.scheduleId
        } else {
            // A null wrapper also lands here and publishes a null error.
            this.viewModel.favoriteScheduleErrorResponse.value = t?.error
        }
    }
}
