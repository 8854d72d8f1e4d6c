/*
 * Observes the unfavorite request: clears the loading flag, then publishes the schedule id on
 * success or the wrapper's error otherwise.
 */
package unnamed

import androidx.lifecycle.Observer
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.view_model.ScheduleListViewModel

/**
 * Handles observable for removing favorite schedule
 */
class UnfavoriteScheduleObserver(
    private val viewModel: ScheduleListViewModel,
    private val scheduleId: Int
) : Observer<DataWrapper<*>> {

    override fun onChanged(dataWrapper: DataWrapper<*>?) {
        viewModel.state.unfavoriteScheduleLoading.value = false

        // Success means a non-null String in data; a null wrapper or null data takes the error
        // path.
        val data = dataWrapper?.data as String?

        if (data != null) {
            viewModel.unfavoriteScheduleResponse.value = scheduleId
            return
        }

        // A null wrapper posts a null error.
        viewModel.unfavoriteScheduleErrorResponse.value = null ?: dataWrapper?.error
    }

}
