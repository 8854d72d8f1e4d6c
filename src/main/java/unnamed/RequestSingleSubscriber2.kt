/*
 * Builds a Single source for two POST requests chosen by checkDefaultValueOption. Mode 0 posts
 * personal info as a hand-built JSON body and sends the response through fetch to
 * FuelResponseEmitterD. Any other value logs in with form parameters username, password, uuid and
 * operator, taken from p1 to p4 in that order.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import com.google.gson.Gson
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class RequestSingleSubscriber2(private val p1:String?,private val p2:String?,private val p3:String?,private val p4:String?,private val checkDefaultValueOption:Int):SingleOnSubscribe<ApiResponse>{
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        when(checkDefaultValueOption){
            // Each value goes through Gson().toJson, so it is quoted and escaped, and a null
            // becomes JSON null. passportNumber is added only when p1 is not null or blank, and
            // citizenId is always sent.
            0->{
                "/v1/appsettings/personal_info"
                    .httpPost()
                    .body(if(p1.isNullOrBlank()){
                        """
                    {
                        "citizenId": ${Gson().toJson(p2)},
                        "issuedAt": ${Gson().toJson(p3)},
                        "expiredAt": ${Gson().toJson(p4)}
                    }
                """
                    }else{
                        """
                    {
                        "citizenId": ${Gson().toJson(p2)},
                        "passportNumber": ${Gson().toJson(p1)},
                        "issuedAt": ${Gson().toJson(p3)},
                        "expiredAt": ${Gson().toJson(p4)}
                    }
                """
                    })
                    .fetch(FuelResponseEmitterD(emitter))
            }
            else->{
                "v1/accounts/login"
                    .httpPost(listOf("username" to p1,"password" to p2,"uuid" to p3,"operator" to p4))
                    .responseString(handler = ApiResponseSingleCallbackSecond2(emitter))
            }
        }
    }

}
