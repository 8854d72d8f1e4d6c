/*
 * Posts a major petition whose faculty, department and remark go in a JSON body built by hand, and
 * returns ApiResponseX through ApiResponseXHandler.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import com.google.gson.Gson
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class MajorPetitionSubscriber (
    private val facultyId: Long,
    private val departmentId: Long,
    private val remark: String
): SingleOnSubscribe<ApiResponseX> {

    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        val builder = RequestBuilders.newBuilder(remark, "\$reason", emitter, "it")
        // facultyId goes in as a bare number but departmentId in quotes. The remark is escaped by
        // Gson and its outer quotes are stripped, so a"b becomes "a\"b" and then a\"b inside the
        // string.
        RequestBuilders.buildUrl(USparkLibrary, builder, "/v3/petitions/major")
                .httpPost()
                .body(TextBuilders.builderOf("\n                        {\n                            \"facultyId\": ", facultyId,
                        ",\n                            \"departmentId\": \"").append(departmentId)
                        .append("\",\n                            \"remark\": \"").append(Gson().toJson(remark).removeSurrounding("\""))
                        .append("\"\n                        }\n                    ").toString())
                .fetch(ApiResponseXHandler(emitter))
    }
}
