/*
 * One LiveData observer shared by several view models, with kind choosing how target, argument and
 * the emitted value are cast. Kinds 0 and 2 clear a loading flag, then route a wrapped API result
 * to a success or an error field. Kind 1 and any other kind recompute a loading flag from a list
 * of sources.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.ClassMemberViewModel
import whiz.u.library.data.view_model.PlanScheduleRenameViewModel
import whiz.u.library.data.view_model.StudentMenuViewModel

class MultiViewObserver(private val target: Any, private val argument: Any, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as ClassActivityViewModel
                val handleFailedGenerateMSTeamsUrl = argument as () -> Unit
                val apiResponse = t as DataWrapperX<OnlineClass>
                // The loading flag is cleared first, on both the success and the error path.
                viewModel.state.getMSTeamsURLLoading.value = false
                val response = apiResponse.data
                if (response != null) {
                    viewModel.getMSTeamsURLResponse.value = response
                    // A response with a missing or blank URL is still stored but also triggers the
                    // failure callback, just as a null data field does.
                    if (response.onlineClassUrl.isNullOrBlank())
                        handleFailedGenerateMSTeamsUrl()
                } else {
                    viewModel.getMSTeamsURLErrorResponseV3.value =
                        apiResponse.error?.let { Triple(it.code, it.statusCode, it.message) }
                    handleFailedGenerateMSTeamsUrl()
                }
            }
            1 -> {
                val loadingObservers = target as List<MutableLiveData<*>>
                val viewModel = argument as ClassMemberViewModel
                // Loading while any of the observed sources is still loading
                viewModel.state.dataLoading.value = loadingObservers.any { it.value == true }
            }
            2 -> {
                val viewModel = target as PlanScheduleRenameViewModel
                val name = argument as String
                // A null emission is accepted and ends in the error branch, which stores a null
                // error.
                val apiResponse = t as DataWrapper<String>?
                viewModel.state.renameLoading.value = false
                val response = apiResponse?.data
                if (response != null) {
                    // On success the stored value is the requested name passed in as argument, not
                    // the returned data.
                    viewModel.renameResponse.value = name
                } else {
                    (viewModel.renameErrorResponse as MutableLiveData<Any?>).value = apiResponse?.error
                }
            }
            else -> {
                val loadingObservers = target as List<MutableLiveData<*>>
                val state = argument as StudentMenuViewModel.State
                // Same rule as kind 1, but it writes to a StudentMenuViewModel.State directly: the
                // flag is true if at least one source holds true, and an empty list gives false.
                state.dataLoading.value = loadingObservers.any { it.value == true }
            }
        }
    }
}
