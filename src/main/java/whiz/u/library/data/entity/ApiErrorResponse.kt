/*
 * Error body returned by the API. The free-form data field stays untyped, and a fresh Gson turns
 * it back into a JSON string on every read, giving "null" when the field is absent.
 */
package whiz.u.library.data.entity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ApiErrorResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("statusCode") val statusCode: Int = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("data") private val _data: Any? = null
) {
    val data: String
        get() = Gson().toJson(_data)
}
