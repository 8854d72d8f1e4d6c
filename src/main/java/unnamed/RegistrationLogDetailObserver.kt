/*
 * Handles one loaded result for a registration's log detail: it clears the loading flag, then sets
 * on the view model either the schedule paired with registrationId or the error, each as an event
 * wrapper.
 */
package unnamed

import androidx.lifecycle.Observer
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.RegistrationLogDetail
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.RegistrationLogViewModel

class RegistrationLogDetailObserver(
    val viewModel: RegistrationLogViewModel,
    val registrationId: Int
) : Observer<DataWrapperX<*>> {

    override fun onChanged(t: DataWrapperX<*>) {
        // Cleared before branching, so loading ends on both the success and the error path.
        viewModel.state.registeredLogDetailLoading.value = false

        // Stays true unless data is a non-null RegisterSchedule; non-null data of any other type
        // makes the cast throw.
        var needToHandleError = true

        (t.data as RegisterSchedule?)?.apply {
            needToHandleError = false
            viewModel.registrationLogDetailResponse.value = RegistrationLogDetail(
                registrationId,
                this
            ).toEventWrapper()
        }
        if (needToHandleError)
            // With neither data nor error, the error value is set to null.
            viewModel.registrationLogDetailErrorResponse.value = t.error?.toEventWrapper()
    }

}
