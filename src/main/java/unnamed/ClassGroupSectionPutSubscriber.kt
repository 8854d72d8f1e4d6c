/*
 * Sends a PUT with no body to the v3 share-sections endpoint for the given class group and
 * section, and hands the response to ApiResponseXLoggingHandler along with the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpPut
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.extension.fetch

class ClassGroupSectionPutSubscriber(val classGroupId: String,
                                     val classGroupSectionId: String) : SingleOnSubscribe<Any> {

    /**
     * Runs once per subscription, so each subscriber triggers its own request.
     */
    override fun subscribe(it: SingleEmitter<Any>) {
        "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$classGroupId/sharesections/main/$classGroupSectionId".httpPut().fetch(ApiResponseXLoggingHandler(it))
    }
}
