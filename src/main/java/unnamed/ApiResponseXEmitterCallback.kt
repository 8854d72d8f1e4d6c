/*
 * Completes an RxJava Single<ApiResponseX> from a Fuel callback. transformApiResponseX turns the
 * response and its Result into one ApiResponseX, the request is ignored, and failed results also
 * arrive through onSuccess.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.utility.transformApiResponseX

class ApiResponseXEmitterCallback(private val emitter: SingleEmitter<ApiResponseX>):
        (Request, Response, Result<String, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        emitter.onSuccess(transformApiResponseX(response, result))
    }
}
