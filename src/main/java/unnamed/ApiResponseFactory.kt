package unnamed

import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import kotlin.jvm.internal.Intrinsics
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.transformApiResponse

/**
 * Interpolator, plus the shared printAndTransform helper. The class also restated three internal
 * roles of firebase-crashlytics, datatransport and firebase-common (a crashlytics thread parser, a
 * SQLiteEventStore cursor reader and an installer-name extractor through obfuscated members); those
 * libraries are not served with those members, so the roles are left out.
 */
class ApiResponseFactory : Interpolator {

    override fun getInterpolation(f: Float): Float {
        // Looks up the named decelerate curve on every call, converting f to double and back.
        return Easing.getInterpolator("decelerate").get(f.toDouble()).toFloat()
    }

    companion object {
        @JvmField
        val DECELERATE_INTERPOLATOR = ApiResponseFactory()

        // Checks the callback arguments under their names, logs the call and converts the response
        @JvmStatic
        fun printAndTransform(
            request: Request?,
            requestName: String?,
            response: Response?,
            responseName: String?,
            result: Result<String, FuelError>?,
            resultName: String?,
            loggedRequest: Request,
            loggedResponse: Response,
            transformedResponse: Response,
            transformedResult: Result<String, FuelError>
        ): ApiResponse {
            // A null argument throws under its given name before anything is logged.
            Intrinsics.checkNotNullParameter(request, requestName)
            Intrinsics.checkNotNullParameter(response, responseName)
            Intrinsics.checkNotNullParameter(result, resultName)
            // Logging happens before conversion, so a request is logged even if transforming it
            // throws.
            printApiResponse(loggedRequest, loggedResponse)
            return transformApiResponse(transformedResponse, transformedResult)
        }
    }
}
