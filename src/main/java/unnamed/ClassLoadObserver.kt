/*
 * Ends the saving of an online class. It clears the loading flag, then either dismisses the dialog
 * and publishes the returned string, or publishes the wrapper's error.
 */
package unnamed

import android.content.DialogInterface

import androidx.lifecycle.Observer

import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.view_model.ClassActivityViewModel

class ClassLoadObserver(
    val classActivityViewModel: ClassActivityViewModel,
    val loadingDialog: DialogInterface?
):Observer<Any?>{
    override fun onChanged(cb: Any?) {
        // Any value that isn't a DataWrapperX throws ClassCastException.
        val wrapper=(cb as DataWrapperX<*>)
        // The flag is cleared before branching, so both outcomes end the loading state.
        classActivityViewModel.state.saveOnlineClassLoading.value=false
        (wrapper.data as String?)?.let {
            loadingDialog?.dismiss()
            classActivityViewModel.saveOnlineClassResponse.value = Triple(loadingDialog, it, "")
        }?:classActivityViewModel.saveOnlineClassErrorResponseV3.setValue(wrapper.error)
    }
}
