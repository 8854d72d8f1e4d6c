package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The tokens a login or a token refresh returns, kept in secure storage. role is the one-letter
 * user role ("I" for an instructor). expiredAt is when the access token stops being accepted.
 */
data class AuthenticationInformation(
    @SerializedName("accessToken") val accessToken: String = "",
    @SerializedName("refreshToken") val refreshToken: String = "",
    @SerializedName("role") val role: String = "",
    @SerializedName("expiredAt") val expiredAt: Date? = null
)
