/*
 * Gson-mapped response body pairing a numeric status code with a description string.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class ApiGeneralResponse(
        @SerializedName("statusCode")
        val statusCode: Int,
        @SerializedName("description")
        val description: String
)
