/*
 * Fetches and saves user settings as Singles running on the IO scheduler and emitting on the main
 * thread.
 */
package whiz.uspark.pro.android.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiRequestSubscriber2
import unnamed.FetchOnSubscribe2
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.UserSetting
import whiz.u.library.extension.toNullableJson
import whiz.uspark.pro.android.data.remote.UserSettingApi

class UserSettingApiImpl : UserSettingApi {

  override fun get(): Single<ApiResponse> = Single.create(
      FetchOnSubscribe2.ACCOUNT_SETTINGS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  /**
   * Serializes the setting to JSON and prefixes every double quote with a backslash, so {"a":1}
   * becomes {\"a\":1}, before the escaped text is handed to the request emitter.
   */
  override fun save(userSetting: UserSetting): Single<ApiResponse> = userSetting.toNullableJson()
      .replace("\"", "\\\"")
      .let { json -> ApiRequestSubscriber2(json, 3) }
      .let { dataSource -> Single.create(dataSource) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

}
