package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The balance of a Krungsri e-wallet.
 */
data class BalanceResponse(
    @SerializedName("balance") val balance: Double = 0.0
)
