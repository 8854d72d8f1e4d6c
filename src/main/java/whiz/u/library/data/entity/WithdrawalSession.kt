/*
 * Carries withdrawal period data that Gson reads from JSON: an open flag, a time window, credit
 * figures and a course list.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Gson can use a no-argument constructor; missing dates become
 * the creation time.
 */
data class WithdrawalSession(
    @SerializedName("isWithdrawalPeriod")
    val isWithdrawalPeriod: Boolean = false,
    @SerializedName("startedAt")
    val startedAt: Date = Date(),
    @SerializedName("endedAt")
    val endedAt: Date = Date(),
    @SerializedName("minCredit")
    val minCredit: Int = 0,
    @SerializedName("registeredCredit")
    val registeredCredit: Int = 0,
    @SerializedName("courses")
    val courses: List<WithdrawalCourse> = emptyList()
)
