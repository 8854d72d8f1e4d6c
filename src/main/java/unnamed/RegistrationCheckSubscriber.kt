/*
 * On subscription, POSTs the given section ids as JSON to the registration check endpoint and
 * hands Fuel's result to ApiResponseSuccessEmitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class RegistrationCheckSubscriber(val sectionIds: List<Long>) : SingleOnSubscribe<Any> {

    /**
     * joinToString writes the ids as a JSON array, so ids 3 and 7 become [3, 7] and an empty list
     * becomes [].
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        "v1/registrations/check".httpPost()
            .body(
                """
                        {
                            "sectionIds": ${sectionIds.joinToString(prefix = "[", separator = ", ", postfix = "]")}
                        }
                    """
            )
            .fetch(ApiResponseSuccessEmitter(emitter as SingleEmitter<ApiResponse>))
    }
}
