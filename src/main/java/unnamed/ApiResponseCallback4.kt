package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseCallback4(
    private val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<*, *>) -> Unit {
    /**
     * Success carries whatever printAndTransform returns; this callback never calls onError
     * itself.
     */
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        val d: DiagnosticsAdapter = DiagnosticsAdapter
        emitter.onSuccess(d.printAndTransform(request, response, result))
    }
}
