package whiz.u.library.data.entity

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Date
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

/**
 * One result a repository hands to its observers: the parsed data, or the error of an
 * [ApiResponse]. The seven slots keep the order of the positional calls: data, error, HTTP
 * status, whether local data was available, when the data was fetched or stored, whether the
 * network was preferred, and where the value came from.
 */
data class DataWrapper<out T>(
    val data: T? = null,
    val error: ApiErrorResponse? = null,
    val statusCode: Int? = null,
    val localDataAvailable: Boolean? = null,
    val latestUpdatedAt: Date? = null,
    val preferNetwork: Boolean? = null,
    val dataSource: DATASOURCE = DATASOURCE.NETWORK
) {
    companion object {
        /**
         * Wraps a server reply. A 2xx status parses the payload into T (a missing or unparsable
         * payload gives null data); any other status keeps only the error.
         */
        inline fun <reified T> response(response: ApiResponse, isNetworkPreferred: Boolean? = null): DataWrapper<T> =
            DataWrapper(
                data = if (response.statusCode in 200..299) parse(response.data, object : TypeToken<T>() {}) else null,
                error = response.error,
                statusCode = response.statusCode,
                latestUpdatedAt = Date(),
                preferNetwork = isNetworkPreferred,
                dataSource = DATASOURCE.NETWORK
            )

        /** A String payload that is not JSON text is taken as it is. */
        @PublishedApi
        internal fun <T> parse(json: String?, type: TypeToken<T>): T? {
            if (json == null) return null
            return try {
                GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                    .fromJson<T>(json, type.type)
            } catch (e: Exception) {
                @Suppress("UNCHECKED_CAST")
                if (type.rawType == String::class.java) json as T else null
            }
        }
    }
}
