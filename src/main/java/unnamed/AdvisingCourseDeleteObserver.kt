/*
 * Handles the result of deleting a flagged course: clears the view model's loading flag, then
 * publishes either the course id or the error.
 */
package unnamed

import androidx.lifecycle.Observer
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.view_model.AdvisingCourseViewModel

class AdvisingCourseDeleteObserver(val viewModel: AdvisingCourseViewModel, val courseId: Long) :
    Observer<DataWrapper<ApiResult>?> {
    override fun onChanged(response: DataWrapper<ApiResult>?) {

        viewModel.state.deleteFlaggedCourseLoading.value = false

        // A non-null ApiResult payload counts as success; a null response, or one without data,
        // sends the error (null for a null response) instead.
        when(response?.data) {
            is ApiResult -> viewModel.deleteFlaggedCourseResponse.value = courseId
            else -> viewModel.deleteFlaggedCourseErrorResponse.value = response?.error
        }
    }

}
