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

/**
 * This is callback of APIs to return response which required a token
 */
class TokenApiResponseHandler(private val token: String,
                              private val emitter: SingleEmitter<ApiResponse>): Function3<Request, Response, Result<*, *>, Unit> {

    /**
     * The token is always stored, whatever the result, and before the response is transformed and
     * emitted. Subscribers therefore receive the result only after the token is set.
     */
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // Print the response
        printApiResponse(request, response)

        // Set token
        USparkLibrary.setToken(token)

        // Transform the response
        @Suppress("UNCHECKED_CAST")
        val apiResponse = transformApiResponse(response, result as Result<String, FuelError>)

        // Emit the result
        emitter.onSuccess(apiResponse)
    }
}
