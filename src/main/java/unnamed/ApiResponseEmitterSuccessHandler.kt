/*
 * Feeds a Fuel callback's request, response and result into ApiResponseFactory.printAndTransform
 * and completes the wrapped RxJava Single emitter with the ApiResponse it returns.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseEmitterSuccessHandler(private val emitter: SingleEmitter<ApiResponse>) :
	(Request, com.github.kittinunf.fuel.core.Response, Result<String, FuelError>) -> Unit {

	override fun invoke(
		request: Request,
		response: com.github.kittinunf.fuel.core.Response,
		result: Result<String, FuelError>
	) {
		val apiResponse = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
			request, response, response, result)
		// Errors carried in the result are delivered through onSuccess as well, never through
		// onError.
		emitter.onSuccess(apiResponse)
	}
}
