/*
 * Posts a new name for plan planId to the v1 plan update endpoint on subscription and lets a
 * handler complete the emitter with an ApiResponse.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import com.google.gson.JsonPrimitive
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class PlanUpdateSubscriber(private val planId:Long, private val title:String) : SingleOnSubscribe<Any>{
    /**
     * The title is wrapped in JsonPrimitive so quotes in it stay valid JSON, and the emitter is
     * cast so subscribers receive ApiResponse values.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        "v1/plans/$planId/update".httpPost()
            .body("""
                        {
                            "name": ${JsonPrimitive(title)}
                        }
                        """)
            .fetch(
                ApiResponseEmitterSuccessHandler(
                    emitter as SingleEmitter<ApiResponse>
                )
            )
    }
}
