/*
 * Mutable Gson-mapped user preferences for the access code, biometric and notification switches,
 * and language, decoded by UserSettingResponse.getUserSetting from an embedded JSON string.
 */
package whiz.uspark.pro.android.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor and keep these defaults
 * for any key missing from the JSON.
 */
data class UserSetting(
        @SerializedName("accessCode")
        var accessCode: String = "",
        @SerializedName("isAccessCodeEnabled")
        var isAccessCodeEnabled: Boolean = false,
        @SerializedName("isFaceRecognitionEnabled")
        var isFaceRecognitionEnabled: Boolean = false,
        @SerializedName("isFingerprintEnabled")
        var isFingerprintEnabled: Boolean = false,
        @SerializedName("isNotificationEnabled")
        var isNotificationEnabled: Boolean = false,
        @SerializedName("language")
        var language: String = "en"
)
