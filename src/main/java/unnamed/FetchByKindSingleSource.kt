/*
 * Runs one of two API requests when a Single is subscribed, chosen by kind, and hands the emitter
 * to a Fuel callback that completes it.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch
import whiz.u.library.extension.toJson

internal class FetchByKindSingleSource(
    private val source: Any?,
    private val kind: Int) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // kind 0 casts source to a Long post id and GETs the users who liked that post. Any other
        // kind casts source to a List and POSTs it as sectionIds JSON. A source of the wrong type
        // throws ClassCastException inside subscribe.
        when (kind) {
            // The emitter cast to SingleEmitter<ApiResponse> is unchecked because of erasure, so
            // it never fails at runtime.
            0 -> {
                "/v1/posts/${(source as Long)}/liked_by".httpGet()
                        .fetch(ApiResponseSuccessListener(emitter as SingleEmitter<ApiResponse>))
            }

            else -> {
                "v1/plans/schedules/unfavorite".httpPost()
                        .body("""
                       {
                            "sectionIds": ${(source as List<*>).toJson()}
                       }
                    """)
                        .fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
            }
        }
    }
}
