/*
 * Starts one HTTP call for a Single, chosen by kind, with id placed into the path, and passes the
 * emitter to a response handler that completes it. The handler decides what type is emitted.
 */
package unnamed

import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.extension.fetch

/**
 * kind values 0 to 3 name fixed calls, and any other value, including negatives, asks for course
 * requisites.
 */
class FetchSubscriber(
        val id: Long,
        val kind: Int
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            // typed() is an unchecked cast, so a subscriber expecting the wrong type fails only
            // when it reads the value.
            0 -> "v1/classes/$id/attendants/members".httpGet().fetch(ApiResponseEmitterCompletion(emitter.typed()))
            1 -> "v1/classes/$id/onlineclass".httpGet().fetch(ApiResponseEmitterCompletion(emitter.typed()))
            // Example: id 42 with kind 2 sends DELETE to v1/posts/42.
            2 -> "v1/posts/$id".httpDelete().fetch(ApiResponseEmitterCompletion(emitter.typed()))
            // Only this kind uses ApiResponseEmitterSuccessHandler.
            3 -> "v1/plans/semester/$id/components".httpGet().fetch(ApiResponseEmitterSuccessHandler(emitter.typed()))
            else -> "v1/courses/$id/requisites".httpGet().fetch(CourseRequisitesCallback(emitter.typed()))
        }
    }
}

// Each request kind emits its own response type through the same emitter
@Suppress("UNCHECKED_CAST")
private fun <T> SingleEmitter<*>.typed(): SingleEmitter<T> = this as SingleEmitter<T>
