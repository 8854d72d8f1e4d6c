/*
 * On subscription, sends a JSON login request with Fuel. The string response and the emitter go to
 * FuelResponseEmitterC, which finishes the Single.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import org.json.JSONObject

class LoginSingle(
    val username:String,
    val password:String,
    val uuid:String,
    val operatorName:String
):SingleOnSubscribe<Any>{
    /**
     * Each subscription sends a new request, and responseString runs asynchronously, so this
     * returns before the reply arrives. JSONObject.quote escapes every value and adds its
     * surrounding quotes, so a quote or backslash in a password still gives valid JSON.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        "v2/accounts/login".httpPost()
                                .header("Content-Type" to "application/json")
                                .body("""
                                        {
                                            "username": ${JSONObject.quote(username)},
                                            "password": ${JSONObject.quote(password)},
                                            "uuid": ${JSONObject.quote(uuid)},
                                            "operator": ${JSONObject.quote(operatorName)}
                                        }
                                        """)
                                .responseString(
                                        FuelResponseEmitterC(
                                                emitter
                                        )
                                )
    }
}
