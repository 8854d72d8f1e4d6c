/*
 * Fuel response callback that stores the given token in USparkLibrary and then emits the response
 * converted by transformApiResponseX.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.utility.transformApiResponseX

class TokenSetterCallback(private val token: String?, private val emitter: SingleEmitter<ApiResponseX>): Function3<Request, Response, Result<String, FuelError>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // The token is set before onSuccess, so code reacting to the emission already sees it. It
        // is set whether result holds a success or a failure.
        USparkLibrary.setToken(token.orEmpty())
        emitter.onSuccess(transformApiResponseX(response, result))
    }
}
