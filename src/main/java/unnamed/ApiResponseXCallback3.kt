package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXCallback3(val emitter: SingleEmitter<ApiResponseX>) :
    (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override operator fun invoke(
        request: Request,
        response: Response,
        result: Result<ByteArray, FuelError>
    ) {
        // Nothing here calls onError. The ApiResponseX from printAndParse is always emitted as
        // success.
        emitter.onSuccess(request.printAndParse(response, result))
    }
}
