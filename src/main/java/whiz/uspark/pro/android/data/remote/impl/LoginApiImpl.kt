/*
 * Performs sign-in and token refresh over Fuel. The two sign-in calls build Singles from request
 * emitters, run them on the IO scheduler and report on the main thread, while refresh posts
 * directly and hands Fuel's result to the caller's callback. login alters Fuel's shared base
 * headers, which later requests on FuelManager.instance also carry.
 */
package whiz.uspark.pro.android.data.remote.impl

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.result.Result
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiRequestSubscriber5
import unnamed.RequestSingleSubscriber2
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetchWithOutRefreshToken
import whiz.u.library.utility.printApiResponse
import whiz.uspark.pro.android.USparkProApplication
import whiz.uspark.pro.android.data.remote.LoginApi

class LoginApiImpl : LoginApi {

  override fun loginAdfs(username: String): Single<ApiResponse> = Single.create(
          ApiRequestSubscriber5(username, 2)).cast(ApiResponse::class.java)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  override fun login(
      username: String,
      password: String,
      uuid: String,
      operator: String
  ): Single<ApiResponse> {
    // Runs when login is called, not when subscribed, and replaces the whole base header map with
    // just the API key.
    FuelManager.instance.baseHeaders = mapOf("x-api-key" to USparkProApplication.apiKey)

    return Single.create(RequestSingleSubscriber2(username, password, uuid, operator, 1))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }

  override fun refreshAccessToken(
      userId: String,
      deviceId: String,
      refreshToken: String,
      callback: (Request, Response, Result<String, FuelError>) -> Unit
  ) {

    "v1/accounts/tokens/refresh".httpPost()
        .body("""
                    {
                        "userId": "$userId",
                        "uuid": "$deviceId",
                        "refreshToken": "$refreshToken"
                    }
                """)
        .fetchWithOutRefreshToken { request, response, result ->
      printApiResponse(request, response)
      callback(request, response, result)
    }
  }
}
