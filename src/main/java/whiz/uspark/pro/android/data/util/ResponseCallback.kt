/*
 * Wraps a Fuel string-response lambda in a class of the same function type; each invocation
 * forwards the request, response and result unchanged.
 */
package whiz.uspark.pro.android.data.util

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class ResponseCallback(private val callback: (Request, Response, Result<String, FuelError>) -> Unit): (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        callback(request, response, result)
    }
}
