/*
 * Sends an OAuth2 token request each time the Single is subscribed. The six constructor values go
 * out as form parameters of a POST to the token path. The response string goes to a handler built
 * on the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse

class AdfsTokenSubscriber(
    private val clientId: String,
    private val scope: String,
    private val grantType: String,
    private val clientSecret: String,
    private val redirectUri: String,
    private val code: String
) : SingleOnSubscribe<Any> {
    /**
     * Runs once per subscription, so every subscriber triggers its own token request.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        "adfs/oauth2/token".httpPost(
            listOf(
                "client_id" to clientId,
                "scope" to scope,
                "grant_type" to grantType,
                "client_secret" to clientSecret,
                "redirect_uri" to redirectUri,
                "code" to code
            )
        ).responseString(ApiResponseSuccessHandler3(emitter as SingleEmitter<ApiResponse>))
    }
}
