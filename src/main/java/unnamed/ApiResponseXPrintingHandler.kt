/*
 * Builds an ApiResponseX from a Fuel string response with transformApiResponseX, prints the
 * request and response with printApiResponse, then emits the built value to the wrapped Single.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.transformApiResponseX

class ApiResponseXPrintingHandler(private val emitter: SingleEmitter<ApiResponseX>): (Request, Response, Result<String, FuelError>) -> Unit {
    
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Only response and result feed the value; request is used only for printing.
        val apiResponse = transformApiResponseX(response, result)
        
        printApiResponse(request, response)
        this.emitter.onSuccess(apiResponse)
    }
}
