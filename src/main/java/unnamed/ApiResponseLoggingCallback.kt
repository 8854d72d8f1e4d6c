/*
 * On a finished HTTP call, passes the request and response to printApiResponse and calls
 * USparkLibrary.registerDefaultHeader. It then converts the response and result with
 * transformApiResponse and completes the Single with that value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.transformApiResponse

class ApiResponseLoggingCallback(
    @JvmField val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(url: Request, response: Response, data: Result<String, FuelError>) {
        printApiResponse(url, response)
        // This line runs before the transform and the emit, so every invocation registers the
        // headers again, whatever the result holds.
        USparkLibrary.registerDefaultHeader()
        val apiResponse = transformApiResponse(response, data)
        emitter.onSuccess(apiResponse)
    }
}
