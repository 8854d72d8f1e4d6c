/*
 * Completes the given Single with the ApiResponseX that ApiResponseXParser.parse builds from the
 * request, response and result Fuel hands to this callback, always through onSuccess.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXUploadCallback(val emitter: SingleEmitter<ApiResponseX>) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(req: Request, res: Response, result: Result<*, *>) {
        return emitter.onSuccess(ApiResponseXParser.parse(req, "request", res, "response", result, "result", req, res, res, result))
    }
}
