package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessCallbackTwo(
    val emitter:SingleEmitter<ApiResponse>):Function3<Request,Response,Result<*, *>,Unit>{
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // Failed and successful requests alike become an ApiResponse emitted through onSuccess;
        // this callback never reaches onError.
        emitter.onSuccess(DiagnosticsAdapter.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
