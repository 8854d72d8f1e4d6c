/*
 * Prints a finished Fuel exchange, refreshes the library token from stored authentication data,
 * then emits the raw response body decoded as UTF-8 text.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.USparkLibrary
import whiz.u.library.data.remote.impl.DirectoryApiImpl
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.retrieveAuthenticationInformation

class DirectoryResponseHandler(
    private val api: DirectoryApiImpl,
    private val emitter: SingleEmitter<String>
) : (Request, Response, Result<ByteArray, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {
        printApiResponse(request, response)

        val information = retrieveAuthenticationInformation(api.context)
        // A missing information object or access token still sets a token, the empty string.
        val token = information?.accessToken ?: ""

        // Runs before onSuccess, so the token is already set when the value is emitted.
        USparkLibrary.setToken(token)

        val xml = String(response.data, Charsets.UTF_8)

        this.emitter.onSuccess(xml)
    }
}
