/*
 * Publishes a network ApiResponse to LiveData. The JSON string in data is parsed into an
 * AttendanceClassMemberResponse, and the result is wrapped in a DataWrapper that carries the
 * current time, the forceRefresh flag, the network source and the response's error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.AttendanceClassMemberResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class AttendanceClassMemberConsumer(
    val liveData: MutableLiveData<DataWrapper<AttendanceClassMemberResponse>>,
    val forceRefresh: Boolean
) : Consumer<ApiResponse> {

    override fun accept(apiResponse: ApiResponse) {
        // Stays null when data is null or parsing fails, so the wrapper is posted either way.
        var obj: AttendanceClassMemberResponse? = null

        val data = apiResponse.data
        if (data != null) {
            try {
                obj = GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    .fromJson(data, AttendanceClassMemberResponse::class.java)
            } catch (e: Exception) {
                // Parse errors are only printed; the response's own error still reaches observers.
                e.printStackTrace()
            }
        }

        // LiveData.setValue must run on the main thread, so this consumer has to be subscribed
        // there.
        liveData.value = DataWrapper(
            latestUpdatedAt = Date(),
            preferNetwork = forceRefresh,
            dataSource = DATASOURCE.NETWORK,
            data = obj,
            error = apiResponse.error,
            localDataAvailable = false
        )
    }
}
