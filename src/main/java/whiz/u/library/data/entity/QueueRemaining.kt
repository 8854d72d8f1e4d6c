/*
 * Holds a terminal's remaining-queue count and in-service flag from Gson; absent keys fall back to
 * zero, empty or false.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class QueueRemaining(
    @SerializedName("terminalId") val terminalId: Long = 0,
    @SerializedName("terminalName") val terminalName: String = "",
    @SerializedName("remainingQueue") val remainingQueue: Int = 0,
    @SerializedName("isInService") val isInService: Boolean = false
)
