package com.github.kittinunf.fuel.core.requests

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.mapError
import java.io.InterruptedIOException

/**
 * Suspending coroutine wrapper to await result on a [Request]
 *
 * @param request the [Request] to wrap
 */
class SuspendingRequest(
        private val request: Request
) {
    /** Interrupt callback to receive signals when a request is interrupted */
    var interruptCallback: ((Request) -> Unit)? = null

    /**
     * Await the request suspending, to either return a result, or throw an exception
     *
     * @return [Result]
     */
    suspend fun awaitResult(): Result<Response, FuelError> {
        // Fuel's request transformer is the identity unless one is set.
        val modifiedRequest = request.executionOptions.requestTransformer(request)
        // The original request's client performs the call, but it sends the transformed request.
        val response = request.executionOptions.client.awaitRequest(modifiedRequest)

        // Result.of turns an exception thrown by the response transformer into the failure side.
        return Result.of<Response, FuelError> { request.executionOptions.responseTransformer(modifiedRequest, response) }
            .mapError { error ->
                if (error.exception is InterruptedIOException) {
                    // The callback receives the original request, not the transformed one.
                    interruptCallback?.invoke(request)
                }
                // The error is passed on unchanged; the callback is only a side effect.
                error
            }
    }
}
