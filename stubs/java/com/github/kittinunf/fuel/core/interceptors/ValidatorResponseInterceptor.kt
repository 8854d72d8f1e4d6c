// Stand-in for Fuel's response validator interceptor, which Fuel 2.3.1 (the version served) no
// longer has; USparkLibrary.init adds it to FuelManager. Written from that caller.
package com.github.kittinunf.fuel.core.interceptors

import com.github.kittinunf.fuel.core.FoldableResponseInterceptor
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.HttpException

/**
 * Turns every response whose status lies outside validRange into a failure. The error keeps the
 * response, so its body (the server's error message) still reaches the result's callback.
 */
fun validatorResponseInterceptor(validRange: IntRange): FoldableResponseInterceptor = { next ->
    { request, response ->
        if (response.statusCode !in validRange) {
            throw FuelError.wrap(HttpException(response.statusCode, response.responseMessage), response)
        }
        next(request, response)
    }
}
