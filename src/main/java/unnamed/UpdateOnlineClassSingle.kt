/*
 * Posts an update for one online-class entry of a class group to the v3 API, writing the JSON body
 * by hand. The reply goes to ApiResponseXHandler through the re-typed emitter. String fields go
 * through escapeJson so that quotes and control characters stay valid inside the JSON strings.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class UpdateOnlineClassSingle(private val classGroupId: String, private val onlineClassPlatformId: String, private val displayName: String?, private val url: String, private val isGeneratedUrl: Boolean, private val isShown: Boolean): SingleOnSubscribe<Any> {
    /**
     * A null displayName is written as the JSON literal null, and otherwise it is quoted after
     * escaping. The two booleans are appended as bare true or false.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$classGroupId/online_class/$onlineClassPlatformId/update".httpPost().body(
            StringBuilder("\n                        {\n                            \"displayName\": ").append(displayName?.let { "\"" + escapeJson(it) + "\"" } ?: "null").append(
                ",\n                            \"url\": \"").append(escapeJson(url)).append(
                "\",\n                            \"isGeneratedUrl\": ").append(isGeneratedUrl)
                .append(",\n                            \"isShown\": ").append(isShown)
                .append("\n                        }\n                    ").toString()
        ).fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
    }

    // Escapes a value for use inside a JSON string literal, without the surrounding quotes.
    private fun escapeJson(value: String?): String? {
        // JSONObject.quote escapes the text and adds surrounding quotes, and substring drops the
        // first and last character. For example, a"b becomes "a\"b" and is returned as a\"b.
        return value?.let { JSONObject.quote(it).let { quoted -> quoted.substring(1, quoted.length - 1) } }
    }
}
