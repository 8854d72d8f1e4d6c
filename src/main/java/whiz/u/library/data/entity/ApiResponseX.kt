/*
 * Gson-mapped response whose data field accepts any JSON shape, exposed again as a JSON string.
 */
package whiz.u.library.data.entity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ApiResponseX(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    private val _data: Any? = "",
    @SerializedName("statusCode")
    var statusCode: Int = 0
) {
    // Raw payload serialized back to JSON
    val data: String
        get() = Gson().toJson(_data)
}
