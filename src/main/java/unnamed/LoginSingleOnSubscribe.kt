/*
 * On subscription, posts the credentials as a JSON body to the accounts login path with Fuel.
 * ApiResponseEmitterSuccessHandler then delivers the outcome to the subscriber. Each value is
 * escaped before it is interpolated into the body template.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import com.google.gson.Gson
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse

class LoginSingleOnSubscribe(
    val email : String,
    val password: String,
    val uuId: String,
    val operator: String
    ) : SingleOnSubscribe<Any> {
    /**
     * The cast only changes the static type, since generics are erased. Whatever the handler emits
     * as an ApiResponse reaches subscribers typed as Any.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(source: SingleEmitter<Any>) {
        "v1/accounts/login".httpPost()
            .body(
                """
                        {
                            "username": "${jsonEscape(email)}",
                            "password": "${jsonEscape(password)}",
                            "uuid": "${jsonEscape(uuId)}",
                            "operator": "${jsonEscape(operator)}"
                        }
                        """
            )
            .responseString(ApiResponseEmitterSuccessHandler(source as SingleEmitter<ApiResponse>))
    }

    // Escapes a value so it can be placed inside a JSON string literal
    private fun jsonEscape(value: String): String = Gson().toJson(value).removeSurrounding("\"")

}
