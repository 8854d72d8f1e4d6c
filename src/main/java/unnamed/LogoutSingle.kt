/*
 * Builds a Single that logs a user out. Each subscription sends a new POST to v1/accounts/logout
 * and passes the emitter to ApiResponseSingleHandler through fetch.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class LogoutSingle(private val userId: String, private val deviceId: String,
                   private val token: String) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(e: SingleEmitter<ApiResponse>) {
        // The body is a JSONObject serialized to a string, carrying userId, token and the device
        // id under the key uuid.
        val request =
            "v1/accounts/logout"
                .httpPost()
                .body(JSONObject()
                    .put("userId", userId)
                    .put("uuid", deviceId)
                    .put("token", token)
                    .toString()
                )
        // The handler receives the emitter and is the one that completes this Single.
        request.fetch(ApiResponseSingleHandler(e))
    }
}
