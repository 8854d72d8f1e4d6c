/*
 * Turns an ApiResponse into a DataWrapper of RegistrationResultResponse and publishes it to
 * liveData. The data string is parsed with Gson. If parsing fails, the exception is only printed
 * and the result stays null. Either way liveData receives a wrapper with the response's error, the
 * current time, the refreshed flag and the NETWORK source.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.RegistrationResultResponse
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class RegistrationResultConsumer(
    val liveData: MutableLiveData<DataWrapper<RegistrationResultResponse>>,
    val refreshed: Boolean
) : Consumer<ApiResponse> {
    /**
     * Setting liveData.value is only allowed on the main thread, so accept must run there.
     */
    override fun accept(apiResponse: ApiResponse) {
        val userDataResponseJSON = apiResponse.data
        var registrationResultResponse: RegistrationResultResponse? = null
        try {
            // Null data skips parsing and gives a null result, not an error.
            if (userDataResponseJSON != null) {
                // A new Gson is built on every call; dates must match yyyy-MM-dd'T'HH:mm:ss, with
                // no zone.
                val gson = GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                registrationResultResponse = gson.fromJson(
                    userDataResponseJSON,
                    RegistrationResultResponse::class.java
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        liveData.value = DataWrapper(
            registrationResultResponse,
            apiResponse.error,
            null,
            false,
            Date(),
            refreshed,
            DATASOURCE.NETWORK
        )
    }

}
