/*
 * Gson-mapped term record with an id, start and end dates and a semester string; unset dates
 * default to the time of construction.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MultiTerm(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("startedAt")
    val startedAt: Date = Date(),

    @SerializedName("endedAt")
    val endedAt: Date = Date(),

    @SerializedName("semester")
    val semester: String = "",
)
