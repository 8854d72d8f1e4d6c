/*
 * Builds a JSON body from the payload and posts it to one of two endpoints, passing the result to
 * a Single emitter. With kind 0 it edits an advisee's status; with any other kind it creates a
 * schedule for semester entityId.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.extension.fetch

class HttpPostOnSubscribe(
    private val entityId: Long,
    private val payload: Any,
    private val kind: Int
): SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Only 0 selects the status edit; every other value, negative ones included, takes the
        // schedule branch.
        when (kind) {
            0 -> {
                val status = payload as AdvisingStatus
                val body = """
                    {
                        "isAdvised": ${status.isAdvised},
                        "isRegistrationAllowed": ${status.isRegistrationAllowed},
                        "isPaymentAllowed": ${status.isPaymentAllowed}
                    }
                """

                "v1/instructors/advisees/$entityId/status/edit"
                    .httpPost()
                    .body(body)
                    .fetch(ApiResponseHandler(emitter))
            }
            else -> {
                // The string is inserted raw, so it must already be valid JSON. A payload of
                // another type throws ClassCastException here.
                val json = payload as String
                val body = """
                        {
                            "semesterId": $entityId,
                            "courseSections": $json
                        }
                        """
                "v1/plans/schedules/create"
                    .httpPost()
                    .body(body)
                    .fetch(ApiResponseDataCallback(emitter))
            }
        }
    }
}
