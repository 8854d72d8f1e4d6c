/*
 * Holds one queue entry as parsed by Gson; each property maps to its JSON key, and an absent key
 * leaves the zero, empty or false default.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class Queue(
    @SerializedName("queueId") val queueId: Long = 0,
    @SerializedName("queueCode") val queueCode: String = "",
    @SerializedName("serviceTypeId") val serviceTypeId: Long = 0,
    @SerializedName("serviceTypeName") val serviceTypeName: String = "",
    @SerializedName("terminalId") val terminalId: Long = 0,
    @SerializedName("isTransferred") val isTransferred: Boolean = false
)
