/*
 * Renews an expired access token with the stored refresh token, and sends the user to the
 * app-state screen when the session ends or an update is required. Both refreshToken overloads
 * read the stored instructor, authentication information and device ID, then call the login
 * repository. On a 200 with data, they install and save the new access token. One overload then
 * resends the original Fuel request, and the other runs a continuation. A 403, or a missing
 * instructor or refresh token, ends in triggerSessionExpired.
 */
package whiz.uspark.pro.android.data.util

import android.content.Context
import android.content.Intent
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.google.gson.GsonBuilder
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.data.enumeration.ServerStatus
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.utility.clearLibraryInformation
import whiz.u.library.utility.retrieveAuthenticationInformation
import whiz.u.library.utility.retrieveDeviceID
import whiz.u.library.utility.retrieveInstructor
import whiz.u.library.utility.saveAuthenticationInformation
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.utility.transformApiResponse
import whiz.uspark.pro.android.data.local.clearApplicationInformation
import whiz.uspark.pro.android.data.remote.impl.LoginApiImpl
import whiz.uspark.pro.android.data.repository.impl.LoginRepositoryImpl
import whiz.uspark.pro.android.presentation.app_state.AppStateActivity

fun refreshToken(context: Context, request: Request, callback: (Request, Response, Result<String, FuelError>) -> Unit) {
    val instructor = retrieveInstructor(context)
    val authenticationInformation = retrieveAuthenticationInformation(context)
    val deviceId = retrieveDeviceID(context)

    // A refresh is attempted only when an instructor is stored and the refresh token is neither
    // null nor blank; otherwise the session is ended at once.
    if (instructor != null && !authenticationInformation?.refreshToken.isNullOrBlank()) {
        val repository = LoginRepositoryImpl(LoginApiImpl())
        USparkLibrary.setToken()

        // The assertion holds because a null authenticationInformation makes the refresh token
        // null, which fails the check above.
        repository.refreshAccessToken(instructor.userId, deviceId, authenticationInformation!!.refreshToken) { responseRequest, response, result ->
            val apiResponse = transformApiResponse(response, result)

            if (response.statusCode == 200 && apiResponse.data != null) {
                val info: AuthenticationInformation = apiResponse.data?.let { jsonElement: String ->
                    try {
                        // Parses the data into AuthenticationInformation, reading null strings as
                        // empty and dates as yyyy-MM-dd'T'HH:mm:ss; a parse failure is printed and
                        // yields null.
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(jsonElement, AuthenticationInformation::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }!!

                USparkLibrary.setToken(info.accessToken)
                // When the server sends a blank refresh token, the stored refresh token is kept
                // and only the access token is replaced, so later refreshes can still run.
                if (info.refreshToken.isNotBlank())
                    saveAuthenticationInformation(context, info)
                else
                    saveAuthenticationInformation(context, authenticationInformation.copy(accessToken = info.accessToken))

                // Retry the original request with the refreshed access token
                val headers = request.headers
                // Overwrites Authorization in the original request's header map and resends the
                // request; ResponseCallback hands the retry's outcome to the caller's callback
                // unchanged.
                headers["Authorization"] = "bearer ${info.accessToken}"
                request
                    .header(headers)
                    .responseString(handler = ResponseCallback(callback))
            } else if (response.statusCode == 403) {
                // A 403 on the refresh call ends the session instead of retrying the original
                // request.
                triggerSessionExpired(context)
            } else {
                // Other statuses pass the refresh call's own request, response and result to the
                // callback, not the original request's.
                callback(responseRequest, response, result)
            }
        }
    } else
        triggerSessionExpired(context)
}

/**
 * Runs the same refresh and save steps as the overload above, but calls onTokenRefreshed on
 * success instead of replaying a request.
 */
fun refreshToken(context: Context, onTokenRefreshed: () -> Unit) {
    val instructor = retrieveInstructor(context)
    val authenticationInformation = retrieveAuthenticationInformation(context)
    val deviceId = retrieveDeviceID(context)

    if (instructor != null && !authenticationInformation?.refreshToken.isNullOrBlank()) {
        USparkLibrary.setToken()

        val repository = LoginRepositoryImpl(LoginApiImpl())
        repository.refreshAccessToken(instructor.userId, deviceId, authenticationInformation!!.refreshToken) { _, response, result ->
            val apiResponse = transformApiResponse(response, result)

            if (response.statusCode == 200 && apiResponse.data != null) {
                val info: AuthenticationInformation = apiResponse.data?.let { jsonElement: String ->
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(jsonElement, AuthenticationInformation::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }!!

                USparkLibrary.setToken(info.accessToken)
                if (info.refreshToken.isNotBlank())
                    saveAuthenticationInformation(context, info)
                else
                    saveAuthenticationInformation(context, authenticationInformation.copy(accessToken = info.accessToken))

                onTokenRefreshed.invoke()
            } else if (response.statusCode == 403) {
                triggerSessionExpired(context)
            } else {
                // onTokenRefreshed is skipped here, and the error alert is shown only when the
                // response carries an error.
                apiResponse.error?.let { error ->
                    showApiResponseAlert(context, error)
                }
            }
        }
    } else
        triggerSessionExpired(context)
}

fun triggerRequiredToUpdateScreen(context: Context) {
    context.startActivity(Intent(context, AppStateActivity::class.java).apply {
        // NEW_TASK together with CLEAR_TASK replaces the whole task, so no earlier screen stays
        // beneath the update screen. NEW_TASK also lets a non-activity context start it.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra("status", ServerStatus.UPDATED_REQUIRED.status)
    })
}

fun triggerSessionExpired(context: Context) {
    USparkLibrary.setToken()
    // Stored application and library information is cleared before the session-expired screen
    // opens, and that screen replaces the task the same way as the update screen.
    clearApplicationInformation(context)
    clearLibraryInformation(context)

    context.startActivity(Intent(context, AppStateActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra("status", ServerStatus.SESSION_EXPIRED.status)
    })
}
