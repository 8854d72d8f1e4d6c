/*
 * Turns a Fuel callback into a Single success by emitting the ApiResponse that
 * ApiResponseFactory.printAndTransform builds.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponse

/**
 * The in-projection accepts emitters of ApiResponse or any supertype, for example a
 * SingleEmitter<Any>.
 */
class FuelApiResponseNotifier(private val notifier: SingleEmitter<in ApiResponse>): Function3<Request, Response, Result<String, FuelError>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Each call ends in onSuccess, whatever the result holds.
        ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result).apply {
            notifier.onSuccess(this)
        }
    }
}
