package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessCallbackCopy(val emitter: SingleEmitter<ApiResponse>) :
    (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override operator fun invoke(
        request: Request,
        response: Response,
        result: Result<ByteArray, FuelError>
    ) {
        // This emitter never receives onError. The result of printAndTransform is always delivered
        // as success.
        emitter.onSuccess(request.printAndTransform(response, result))
    }
}
