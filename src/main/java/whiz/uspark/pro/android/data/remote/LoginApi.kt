/*
 * Declares the sign-in calls; two return Singles, while token refresh reports through a callback
 * given the request, the response and the result.
 */
package whiz.uspark.pro.android.data.remote

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface LoginApi {

  fun login(username: String, password: String, uuid: String, operator: String): Single<ApiResponse>
  fun loginAdfs(username: String): Single<ApiResponse>
  /**
   * Nothing is returned; the outcome arrives only via the callback.
   */
  fun refreshAccessToken(
      userId: String,
      deviceId: String,
      refreshToken: String,
      callback: (Request, Response, Result<String, FuelError>) -> Unit
  )
}
