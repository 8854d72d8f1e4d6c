package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseEmitterHandler2(private val emitter: SingleEmitter<ApiResponse>):
        (Request, Response, Result<ByteArray,FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {
        // The result is not inspected: onSuccess fires for every response, error statuses
        // included.
        emitter.onSuccess(response.parseApiResponseIntoObject())
    }
}
