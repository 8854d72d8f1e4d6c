package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DataWrapper

/**
 * Posts the outcome of saving the user setting: status 200 alone gives ApiResult(true), as in
 * MultiModeConsumer; any other status posts null data beside the error.
 */
class SaveUserSettingSuccessConsumer(private val target: MutableLiveData<DataWrapper<ApiResult>>) : Consumer<Any> {
    override fun accept(value: Any) {
        val response = value as ApiResponse
        target.value = DataWrapper(if (response.statusCode == 200) ApiResult(true) else null, response.error)
    }
}
