/*
 * The server's user settings response as read by Gson, holding the serialized settings, the times
 * the policies were accepted, and assorted flags and image URLs.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date
import whiz.u.library.extension.toNullableJson

data class UserSettingResponse(
    @SerializedName("setting")
    val setting: String = UserSetting().toNullableJson(),
    @SerializedName("acceptedTermAndConditionAt")
    val acceptedTermAndConditionAt: Date? = null,
    @SerializedName("acceptedPrivacyPolicyAt")
    val acceptedPrivacyPolicyAt: Date? = null,
    @SerializedName("isBetaUser")
    val isBetaUser: Boolean = false,
    @SerializedName("isElectionVoted")
    val isElectionVoted: Boolean = true,
    @SerializedName("examinationRemark")
    val examinationRemark: String = "",
    @SerializedName("sponsorLogoUrl")
    val sponsorLogoUrl: String = "",
    @SerializedName("quickPayIconImageUrl")
    val quickPayIconImageUrl: String = ""
)
