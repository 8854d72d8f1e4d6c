package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetchWithOutRefreshToken

/**
 * Asks for a new access token with the stored refresh token. It is sent without the token-refresh
 * retry, since a refusal here must reach the caller.
 */
class AccessTokenRefreshSubscribe(
    private val userId: String,
    private val deviceId: String,
    private val refreshToken: String
) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v1/accounts/tokens/refresh".httpPost()
            .body(JSONObject()
                .put("userId", userId)
                .put("uuid", deviceId)
                .put("refreshToken", refreshToken)
                .toString())
            .fetchWithOutRefreshToken(ApiResponseSingleHandler(emitter))
    }
}
