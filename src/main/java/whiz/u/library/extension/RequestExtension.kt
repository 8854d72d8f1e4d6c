/*
 * Sends Fuel requests with the library's shared connect and read timeout and hands the body as a
 * string to the callback.
 */
package whiz.u.library.extension

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import whiz.u.library.USparkLibrary

fun Request.fetch(callback: (Request, Response, Result<String, FuelError>) -> Unit) {
    timeout(USparkLibrary.networkTimeout)
    timeoutRead(USparkLibrary.networkTimeout)
    responseString { req, res, result ->
        if (res.statusCode == 401) {
            USparkLibrary.refreshToken.invoke(this, callback)
        }
        else {
            callback.invoke(req, res, result)
        }
    }
}

/**
 * Passes every response, 401 included, straight to the callback.
 */
fun Request.fetchWithOutRefreshToken(callback: (Request, Response, Result<String, FuelError>) -> Unit) {
    timeout(USparkLibrary.networkTimeout)
    timeoutRead(USparkLibrary.networkTimeout)
    responseString { r,b,result ->
        callback.invoke(r, b, result)
    }
}
