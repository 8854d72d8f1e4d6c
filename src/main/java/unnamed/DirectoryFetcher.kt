package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.google.gson.Gson
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.impl.DirectoryApiImpl
import whiz.u.library.extension.fetch

/**
 * [kind] selects the request, and with it what [argument] holds and what T is: 0 fetches the
 * university directory (argument: the DirectoryApiImpl, T: the raw body String); 1 declines a
 * guardian's pairing request (argument: the guardian id, T: ApiResponse).
 */
class DirectoryFetcher<T>(private val argument: Any, private val kind: Int) : SingleOnSubscribe<T> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: SingleEmitter<T>) {
        when (kind) {
            0 -> "v1/directories".httpGet()
                .response(DirectoryResponseHandler(argument as DirectoryApiImpl, emitter as SingleEmitter<String>))
            // The student declines the pairing request of the guardian whose id is argument.
            1 -> "v1/students/guardians/decline".httpPost()
                .body("{ \"guardianId\": ${Gson().toJson(argument as String)} }")
                .fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
        }
    }
}
