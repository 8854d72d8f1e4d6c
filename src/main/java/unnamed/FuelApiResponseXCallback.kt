package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponseX

class FuelApiResponseXCallback(private val emitter: SingleEmitter<ApiResponseX>) : Function3<Request, Response, Result<ByteArray, FuelError>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {
        // Completes with onSuccess for every outcome; failed Fuel results are passed to
        // fromResponseX rather than signalled through onError.
        fromResponseX(request, response, result).apply {
            emitter.onSuccess(this)
        }
    }
}
