/*
 * One observer class serves two view models, selected by kind. Kind 0 recomputes the instructor
 * menu's combined loading flag from a list of LiveData. Any other kind handles a major-list
 * response: it clears the loading flag and publishes the request as an event carrying either the
 * list or the error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.MajorDeclarationOption
import whiz.u.library.data.entity.MajorRequest
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.InstructorMenuViewModel
import whiz.u.library.data.view_model.MajorDeclarationViewModel

class ViewModelLoadingObserver(val target: Any, val payload: Any, val kind: Int) : Observer<Any> {

    override fun onChanged(response: Any?) {
        // Each kind requires its own types, a List of MutableLiveData with an
        // InstructorMenuViewModel.State for kind 0, a MajorDeclarationViewModel with a
        // MajorRequest otherwise; a mismatch throws ClassCastException.
        when(kind) {
            // Data is loading while any of the observed loading flags is true.
            0 -> (payload as InstructorMenuViewModel.State).apply {
                dataLoading.value = (target as List<MutableLiveData<*>>).any { it.value == true }
            }
            else -> (target as MajorDeclarationViewModel).let {

                val request = payload as MajorRequest

                val wrapper = response as DataWrapperX<*>?

                it.state.getMajorLoading.value = false

                // Any non-null list counts as success, even an empty one.
                val majors = wrapper?.data as List<MajorDeclarationOption>?

                if (majors != null) {

                    request.data = majors

                    it.majorResponse.value = request.toEventWrapper()
                } else {

                    // A null response throws NullPointerException here; a response with null data
                    // passes its error on instead.
                    request.error = wrapper!!.error

                    it.majorErrorResponse.value = request.toEventWrapper()
                }
            }
        }
    }
}
