/*
 * Gson-mapped holder for privacy policy text, left empty when the field is absent.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(
    @SerializedName("privacyPolicy")
    val privacyPolicy: String = ""
)
