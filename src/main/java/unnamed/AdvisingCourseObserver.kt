package unnamed

import androidx.lifecycle.Observer
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.view_model.AdvisingCourseViewModel

class AdvisingCourseObserver(val viewModel: AdvisingCourseViewModel, val courseId: Long, val flaggedType: String) :
    Observer<DataWrapper<ApiResult>?> {
    override fun onChanged(response: DataWrapper<ApiResult>?) {

        // Loading is cleared before branching, so it resets on success and failure alike.
        viewModel.state.submitFlaggedCourseLoading.value = false

        // A null wrapper or null data counts as failure. Success reports the course and the flag
        // it now carries, not the ApiResult.
        when(response?.data) {
            is ApiResult -> viewModel.submitFlaggedCourseResponse.value = courseId to flaggedType
            else -> viewModel.submitFlaggedCourseErrorResponse.value = response?.error
        }
    }

}
