/*
 * Fuel response callback that first stores the token given at construction in USparkLibrary, then
 * converts the response and result to an ApiResponse and completes the Single.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.utility.transformApiResponse

class TokenSavingResponseHandler(
    private val token: String,
    private val emitter: SingleEmitter<ApiResponse>
): (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // The token is saved on every response, before and regardless of the result.
        USparkLibrary.setToken(token)

        val transformed = transformApiResponse(response, result as Result<String, FuelError>)
        emitter.onSuccess(transformed)
    }

}
