package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DataWrapper

/**
 * Posts the logout reply to the repository's LiveData: the body as it came, beside the error.
 */
class LogoutSuccessConsumer(private val target: MutableLiveData<DataWrapper<String>>) : Consumer<Any> {
    override fun accept(value: Any) {
        val response = value as ApiResponse
        target.value = DataWrapper(response.data, response.error)
    }
}
