package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseCallbackThird(
    private val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // Success carries whatever printAndTransform returns; this callback never calls onError
        // itself.
        val r = DiagnosticsAdapter
        emitter.onSuccess(r.printAndTransform(request, response, result))
    }
}
