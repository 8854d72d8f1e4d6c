/*
 * Declares settings operations that each return a Single of ApiResponse. Most take no arguments or
 * a few Strings, while save sends a whole UserSetting entity.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.UserSetting

interface AppSettingApi {

    fun getAppVersion(): Single<ApiResponse>

    fun getTermAndCondition(): Single<ApiResponse>

    fun acceptTermAndCondition() : Single<ApiResponse>

    fun getPrivacyPolicy(): Single<ApiResponse>

    /**
     * passportNumber is the only nullable parameter; the citizen id and both date Strings are
     * required.
     */
    fun savePersonalInformation(
            citizenID: String,
            passportNumber: String?,
            issuedAt: String,
            expiredAt: String
    ): Single<ApiResponse>

    fun listNotificationSetting(): Single<ApiResponse>

    /**
     * Takes a channel id and a Boolean, so the same call serves both checking and unchecking a
     * channel.
     */
    fun subscribeNotification(
            channelId: String,
            isChecked: Boolean
    ): Single<ApiResponse>

    fun save(
            userSetting: UserSetting
    ): Single<ApiResponse>
}
