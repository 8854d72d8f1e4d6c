package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

/**
 * Only onSuccess is called here: a failed request is still emitted as whatever ApiResponse
 * printAndTransform produces.
 */
class ApiResponseEmitterCallback(private val emitter: SingleEmitter<ApiResponse>) :
	(Request, com.github.kittinunf.fuel.core.Response, Result<ByteArray, FuelError>) -> Unit {

	override fun invoke(
		request: Request,
		response: com.github.kittinunf.fuel.core.Response,
		result: Result<ByteArray, FuelError>
	) {
		val apiResponse = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
			request, response, response, result)
		emitter.onSuccess(apiResponse)
	}
}
