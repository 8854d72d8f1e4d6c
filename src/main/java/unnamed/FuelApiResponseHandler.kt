package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponse

/**
 * onSuccess is called for every outcome, including failed requests; nothing here ever reaches
 * onError.
 */
class FuelApiResponseHandler (private val handler: SingleEmitter<ApiResponse>) : Function3<Request, Response, Result<ByteArray, FuelError>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {
        fromResponse(request, response, result).apply {
            handler.onSuccess(this)
        }
    }
}
