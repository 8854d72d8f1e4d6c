package whiz.uspark.pro.android.data.extension

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper

/**
 * Observes a repository result for good, as LiveData.observeForever does: a value that carries an
 * error goes to onError, any other value's data to onSuccess.
 */
fun <T> LiveData<DataWrapper<T>>.observeForever(onError: (ApiErrorResponse) -> Unit, onSuccess: (T?) -> Unit) {
    observeForever { wrapper ->
        wrapper.error?.let(onError) ?: onSuccess(wrapper.data)
    }
}
