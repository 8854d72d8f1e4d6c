/*
 * Reads and saves user settings as Singles of ApiResponse that subscribe on the IO scheduler and
 * emit on the Android main thread. Saving first serializes the settings object and escapes its
 * quotes.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.FetchOnSubscribe2
import unnamed.ApiRequestSubscriber2
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.UserSetting
import whiz.u.library.data.remote.UserSettingApi
import whiz.u.library.extension.toNullableJson

class UserSettingApiImpl : UserSettingApi {

    override fun getUserSettings(): Single<ApiResponse> =
        Single.create<ApiResponse>(
            FetchOnSubscribe2
                .ACCOUNT_SETTINGS
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Serialization and escaping run on the calling thread when this method is called, not when
     * the Single is subscribed.
     */
    override fun saveUserSettings(userSetting: UserSetting): Single<ApiResponse> {
        // Escape double quotes in the serialized settings
        val urlEncodedData = userSetting
            .toNullableJson()
            .replace("\"", "\\\"")
        // For example, settings serialized as {"a":true} are sent as {\"a\":true}. The escaped
        // text goes to ApiRequestSubscriber2 together with the fixed value 3.
        return Single.create<ApiResponse>(
            ApiRequestSubscriber2(
                urlEncodedData,
                3
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
