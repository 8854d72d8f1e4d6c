/*
 * Declares the app-setting calls, each returned as a deferred Single of an ApiResponse.
 */
package whiz.uspark.pro.android.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface AppSettingApi {

  fun getMinimumVersion(): Single<ApiResponse>
  fun getTermAndCondition(): Single<ApiResponse>
  fun acceptTermAndCondition(): Single<ApiResponse>

}
