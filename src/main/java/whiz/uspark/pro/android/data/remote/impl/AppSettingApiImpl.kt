/*
 * Wraps three prebuilt emitter sources in Singles that do their work on the IO scheduler and
 * deliver the response on the Android main thread; nothing runs until a caller subscribes.
 */
package whiz.uspark.pro.android.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiFetchSingle
import unnamed.FetchOnSubscribe3
import unnamed.StaticEndpointSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.uspark.pro.android.data.remote.AppSettingApi

class AppSettingApiImpl : AppSettingApi {

  override fun getMinimumVersion(
      ): Single<ApiResponse> = Single.create(ApiFetchSingle.MINIMUM_VERSION)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  /**
   * The cast makes the emitted item an ApiResponse; a different type would end the Single with a
   * ClassCastException.
   */
  override fun getTermAndCondition(): Single<ApiResponse> = Single.create(
      FetchOnSubscribe3.TERMS).cast(ApiResponse::class.java)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  override fun acceptTermAndCondition(): Single<ApiResponse> = Single.create(
      StaticEndpointSubscriber.ACCEPT_TERMS_SUBSCRIBER).cast(ApiResponse::class.java)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

}
