/*
 * Server record of a user's settings, with the preferences carried as a nested JSON string in
 * setting that getUserSetting parses into UserSetting when it is called.
 */
package whiz.uspark.pro.android.data.entity

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.util.Date
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

data class UserSettingResponse(
        @SerializedName("userId")
        val userId: String = "",
        @SerializedName("setting")
        val setting: String = "",
        @SerializedName("acceptedTermAndConditionAt")
        val acceptedTermAndConditionAt: Date? = null,
        @SerializedName("acceptedPrivacyPolicyAt")
        val acceptedPrivacyPolicyAt: Date? = null,
        @SerializedName("isElectionVoted")
        val isElectionVoted: Boolean = true,
        @SerializedName("examinationRemark")
        val examinationRemark: String = "",
        @SerializedName("sponsorLogoUrl")
        val sponsorLogoUrl: String = "",
) {
    fun getUserSetting(): UserSetting? {
        return try {
            // A new Gson instance is built on every call, so nothing is cached between parses.
            val gson = GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
            // For an empty setting string, Gson's fromJson returns null instead of throwing.
            gson.fromJson(setting, UserSetting::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            // Malformed JSON or a type mismatch is printed and turned into null, so callers must
            // handle a null result.
            null
        }
    }
}
