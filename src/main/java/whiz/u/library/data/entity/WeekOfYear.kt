/*
 * A Gson-mapped week of the year, holding a numeric id and the dates in that week.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class WeekOfYear(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("dates")
    val dates: List<Date> = emptyList()
)
