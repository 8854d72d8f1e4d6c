package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.transformApiResponseX

/**
 * The v3 counterpart of ApiResponseFactory.printAndTransform: logs the call, then converts the
 * response into an ApiResponseX. Fuel's string responses are the only results it is handed.
 */
object ApiResponseXParser {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun parse(
        request: Request?,
        requestName: String?,
        response: Response?,
        responseName: String?,
        result: Result<*, *>?,
        resultName: String?,
        loggedRequest: Request,
        loggedResponse: Response,
        transformedResponse: Response,
        transformedResult: Result<*, *>
    ): ApiResponseX {
        printApiResponse(loggedRequest, loggedResponse)
        return transformApiResponseX(transformedResponse, transformedResult as Result<String, FuelError>)
    }
}
