/*
 * Handles settings-related server calls, each as a cold Single created from a subscribe object.
 * These cover policy and terms text, the app version, notification channels, and saving user and
 * personal data. Most calls move the work to IO and deliver on the main thread. getAppVersion and
 * acceptTermAndCondition apply no schedulers, so they run and emit on the subscribing thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.Single.create
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiFetchSingle
import unnamed.ApiFetchSubscriber3
import unnamed.EndpointSubscriber
import unnamed.FetchOnSubscribe2
import unnamed.FetchOnSubscribe3
import unnamed.NotificationSubscribeOnSubscribe
import unnamed.RequestSingleSubscriber2
import unnamed.StaticEndpointSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.UserSetting
import whiz.u.library.data.remote.AppSettingApi
import whiz.u.library.extension.toNullableJson

class AppSettingApiImpl : AppSettingApi {
    override fun getPrivacyPolicy() = create(StaticEndpointSubscriber.PRIVACY_POLICY_SUBSCRIBER).cast(ApiResponse::class.java)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getAppVersion(): Single<ApiResponse> = create(
        FetchOnSubscribe3.MIN_VERSION
    ).cast(ApiResponse::class.java)

    override fun getTermAndCondition() = create(EndpointSubscriber.termsSettings).cast(ApiResponse::class.java)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun acceptTermAndCondition(): Single<ApiResponse> = create<ApiResponse>(ApiFetchSingle.ACCEPT_TERMS)

    override fun listNotificationSetting(): Single<ApiResponse> =
        create<ApiResponse>(FetchOnSubscribe2.CHANNELS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun subscribeNotification(
        channelId: String,
        isChecked: Boolean
    ) = create(NotificationSubscribeOnSubscribe(channelId, isChecked)).cast(ApiResponse::class.java)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Every double quote in the JSON gets a backslash in front of it before the string is handed
     * over, so {"a":1} becomes {\"a\":1}. The 0 follows as the second argument.
     */
    override fun save(userSetting: UserSetting) = create<ApiResponse>(
        ApiFetchSubscriber3(userSetting.toNullableJson().replace("\"", "\\\""), 0)
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * RequestSingleSubscriber2 receives passportNumber first and citizenID second, the reverse of
     * this method's parameter order. passportNumber may be null.
     */
    override fun savePersonalInformation(
        citizenID: String,
        passportNumber: String?,
        issuedAt: String,
        expiredAt: String
    ): Single<ApiResponse> = create<ApiResponse>(
        RequestSingleSubscriber2(
            passportNumber,
            citizenID,
            issuedAt,
            expiredAt,
            0
        )
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
