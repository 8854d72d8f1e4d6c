package whiz.u.library.data.entity

import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * The [DataWrapper] of the V3 API: the error slot holds the whole [ApiResponseX] of a failed call
 * and the status slot its string code. The slots keep the order of the positional calls: data,
 * error, code, whether local data was available, when the data was fetched or stored, whether
 * the network was preferred, and where the value came from.
 */
data class DataWrapperX<out T>(
    val data: T? = null,
    val error: ApiResponseX? = null,
    val code: String? = null,
    val localDataAvailable: Boolean? = null,
    val latestUpdatedAt: Date? = null,
    val preferNetwork: Boolean? = null,
    val dataSource: DATASOURCE = DATASOURCE.NETWORK
) {
    companion object {
        /**
         * Wraps a V3 reply. A 2xx status parses the payload into T; any other status leaves data
         * null. As with the other producers, the reply itself rides in the error slot.
         */
        inline fun <reified T> response(response: ApiResponseX, isNetworkPreferred: Boolean? = null): DataWrapperX<T> {
            val success = response.statusCode in 200..299
            return DataWrapperX(
                data = if (success) DataWrapper.parse(response.data, object : TypeToken<T>() {}) else null,
                error = response,
                code = response.code,
                latestUpdatedAt = Date(),
                preferNetwork = isNetworkPreferred,
                dataSource = DATASOURCE.NETWORK
            )
        }
    }
}
