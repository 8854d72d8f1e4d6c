/*
 * Gson reads the server's requestCount into requestCount, which stays 0 when the field is absent.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class WithdrawalRequestCountDTO(
    @SerializedName("requestCount")
    val requestCount: Int = 0
)
