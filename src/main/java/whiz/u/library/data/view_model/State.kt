/*
 * Groups a rendering-wrapper LiveData with a loading flag into one value.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import whiz.u.library.data.entity.DataWrapper

data class State(
    val viewRendering: MutableLiveData<DataWrapper<Any>>,
    val advisingLoading: MutableLiveData<Boolean>
)
