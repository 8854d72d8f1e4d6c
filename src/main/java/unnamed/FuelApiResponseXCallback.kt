package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponseX

class FuelApiResponseXCallback(private val emitter: SingleEmitter<ApiResponseX>) : Function3<Request, Response, Result<String, FuelError>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Completes with onSuccess for every outcome; failed Fuel results are passed to
        // ApiResponseXParser.parse rather than signalled through onError.
        ApiResponseXParser.parse(request, "request", response, "response", result, "result", request, response, response, result).apply {
            emitter.onSuccess(this)
        }
    }
}
