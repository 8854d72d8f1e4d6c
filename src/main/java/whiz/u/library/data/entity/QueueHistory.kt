/*
 * Holds one past queue entry as parsed by Gson and derives display values from it: the raw server
 * timestamp is parsed and reformatted on every read, and the status checks compare an uppercased
 * copy.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.extension.convertServerTimeToInstant
import whiz.u.library.extension.convertToDateString

data class QueueHistory(
    @SerializedName("queueId") val queueId: Long = 0,
    @SerializedName("serviceName") val serviceName: String = "",
    @SerializedName("queueDateTime") val _queueDateTime: String = "",
    @SerializedName("queueStatus") val queueStatus: String = "",
    @SerializedName("queueEvaluationStatus") val queueEvaluationStatus: String = ""
) {
    // Server timestamp formatted for display
    val queueDateTime: String
        get() = _queueDateTime
            .convertServerTimeToInstant()
            .convertToDateString("d/M/yy HH:mm")

    val upperCaseQueueStatus: String
        get() = queueStatus.uppercase()

    /**
     * Matches "done", "Done" or "DONE" alike, because the status is uppercased first.
     */
    fun isDone() = upperCaseQueueStatus == "DONE"

    fun isEvaluationRequired() = upperCaseQueueStatus == "EVALUATION"
}
