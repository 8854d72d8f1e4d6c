package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessCallbackFour(
    val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override operator fun invoke(
        request: Request,
        response: Response,
        result: Result<ByteArray, FuelError>
    ) {
        // onSuccess receives the printAndTransform result in every case, and onError is never
        // called.
        emitter.onSuccess(request.printAndTransform(response, result))
    }
}
