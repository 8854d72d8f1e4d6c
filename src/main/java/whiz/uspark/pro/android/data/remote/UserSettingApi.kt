/*
 * Declares reading and saving the user's settings, each as a Single of ApiResponse.
 */
package whiz.uspark.pro.android.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.UserSetting

interface UserSettingApi {

  fun get(): Single<ApiResponse>
  fun save(userSetting: UserSetting): Single<ApiResponse>

}
