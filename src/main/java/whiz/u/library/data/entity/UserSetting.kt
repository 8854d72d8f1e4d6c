/*
 * A user's app preferences as a mutable Gson-mapped Parcelable: language, access code lock,
 * fingerprint and face unlock, and notifications, all switched off by default with the library's
 * default locale.
 */
package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import whiz.u.library.USparkLibrary

@Parcelize
data class UserSetting(
    @SerializedName("language")
    var language: String = USparkLibrary.defaultLocale,
    @SerializedName("isAccessCodeEnabled")
    var isAccessCodeEnabled: Boolean = false,
    @SerializedName("accessCode")
    var accessCode: String? = null,
    @SerializedName("isFingerprintEnabled")
    var isFingerprintEnabled: Boolean = false,
    @SerializedName("isFaceRecognitionEnabled")
    var isFaceRecognitionEnabled: Boolean = false,
    @SerializedName("isNotificationEnabled")
    var isNotificationEnabled: Boolean = false
) : Parcelable
