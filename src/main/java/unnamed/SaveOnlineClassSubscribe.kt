/*
 * Posts a section's online-class platform settings as a JSON body to the v2 update endpoint and
 * emits the reply through a Single as an ApiResponse.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.transformApiResponse

/**
 * Saves one online-class platform of a section (v2), the same body as UpdateOnlineClassSingle.
 */
class SaveOnlineClassSubscribe(
    private val sectionId: Long,
    private val onlineClassPlatformId: String,
    private val displayName: String?,
    private val url: String,
    private val isGeneratedUrl: Boolean,
    private val isShown: Boolean
) : SingleOnSubscribe<ApiResponse> {
    /**
     * The platform id goes in the path, not the body; JSONObject.put with a null displayName drops
     * that key from the body.
     */
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v2/classes/$sectionId/online_class/$onlineClassPlatformId/update".httpPost().body(
            JSONObject().put("displayName", displayName).put("url", url)
                .put("isGeneratedUrl", isGeneratedUrl).put("isShown", isShown).toString()
        ).fetch { request, response, result ->
            printApiResponse(request, response)
            // Called for every outcome, a failed request included, after the exchange is logged.
            emitter.onSuccess(transformApiResponse(response, result))
        }
    }
}
