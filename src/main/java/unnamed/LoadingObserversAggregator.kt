/*
 * Keeps the state's dataLoading flag true while any watched loading LiveData holds true,
 * recomputing it from all of them on each change.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.view_model.MajorDeclarationViewModel

class LoadingObserversAggregator(
    private val loadingObservers: List<MutableLiveData<Boolean>>,
    private val state: MajorDeclarationViewModel.State

) : Observer<Boolean?>{
    override fun onChanged(change: Boolean?) {
        // A null value counts as not loading.
        state.dataLoading.value = loadingObservers.any { it.value == true }
    }
}
