/*
 * Completes an RxJava Single from a Fuel callback. It passes the request, response and result,
 * each with a label, to ApiResponseFactory.printAndTransform and emits the ApiResponse it returns.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseEmitterCompletion(private val emitter: SingleEmitter<ApiResponse>) :
	(Request, com.github.kittinunf.fuel.core.Response, Result<String, FuelError>) -> Unit {

	override fun invoke(
		request: Request,
		response: com.github.kittinunf.fuel.core.Response,
		result: Result<String, FuelError>
	) {
		val apiResponse = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
			request, response, response, result)
		// Failed results are emitted like successes, not via onError.
		emitter.onSuccess(apiResponse)
	}
}
