/*
 * Logs Fuel requests and responses, and converts a Fuel response into the app's response types.
 * transformApiResponse returns the body text only on success and otherwise parses the error body
 * into an error object. transformApiResponseX parses the whole body whatever the status. Both
 * build a fallback from the HTTP status when parsing throws or yields null.
 */
package whiz.u.library.utility

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.extensions.cUrlString
import com.github.kittinunf.fuel.core.isSuccessful
import com.github.kittinunf.result.Result
import com.google.gson.GsonBuilder
import timber.log.Timber
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

fun printApiResponse(request: Request, response: Response) {
    // An upload's body is written once, straight to the connection: it can't be printed afterwards.
    Timber.d(runCatching { request.cUrlString() }.getOrElse { "${request.method} ${request.url}" })
    Timber.d(response.responseMessage)
    Timber.d(String(response.data))
}

fun transformApiResponse(response: Response, result: Result<String, FuelError>): ApiResponse {
    val statusCode = response.statusCode
    return if (response.isSuccessful) {
        ApiResponse(result.component1().toString(), statusCode, null)
    } else {
        var apiErrorResponse: ApiErrorResponse?
        val errorResponseJson = String(result.component2()?.response?.data ?: byteArrayOf())
        apiErrorResponse = try {
            GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                .fromJson(errorResponseJson, ApiErrorResponse::class.java)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
        if (apiErrorResponse == null) {
            apiErrorResponse = ApiErrorResponse(statusCode = statusCode)
        }
        ApiResponse(null, statusCode, apiErrorResponse)
    }
}

fun transformApiResponseX(response: Response, result: Result<String, FuelError>): ApiResponseX {
    val statusCode = response.statusCode
    // Unlike transformApiResponse, the body is read straight from response.data whether or not the
    // call succeeded, and result is not read.
    val responseJson = String(response.data)
    val apiResponse: ApiResponseX? = try {
        GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
            .fromJson(responseJson, ApiResponseX::class.java)
    } catch (exception: Exception) {
        exception.printStackTrace()
        null
    }
    // The parsed object's statusCode is replaced with the HTTP status. On a parse failure or null,
    // code carries the status as text, so 404 becomes "404".
    return apiResponse?.apply {
        this.statusCode = statusCode
    } ?: ApiResponseX(code = statusCode.toString(), statusCode = statusCode)
}
