package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

/**
 * Posts the accept-terms reply to the repository's LiveData as a DataWrapper of ApiResult. The
 * only kind the app uses is 1; a body that does not parse posts null data beside the error.
 */
class AcceptTermConsumer(private val target: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val liveData = target as MutableLiveData<DataWrapper<ApiResult>>
        val response = value as ApiResponse
        val result = response.data?.let {
            try {
                GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .create().fromJson(it, ApiResult::class.java)
            } catch (e: Exception) {
                null
            }
        }
        liveData.value = DataWrapper(result, response.error)
    }
}
