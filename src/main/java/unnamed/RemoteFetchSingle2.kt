/*
 * On subscription, starts one of four Fuel requests, chosen by ns, and gives the emitter to the
 * matching handler. The type that extras must have depends on ns.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch
import whiz.u.library.extension.toJson

class RemoteFetchSingle2(
    val extras:Any,
    val ns:Int
):SingleOnSubscribe<Any>{
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // For ns 0 to 2, extras must be a String id. Any other ns, negatives included, posts a
        // registration and needs a List<String>. A wrong type throws ClassCastException, which
        // Single.create passes to onError.
        when (ns) {
          0 -> "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/${extras as String}/attendants".httpGet().fetch(
            ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>)
          )
          // For example, ns 1 with extras "abc" sends a GET to
          // {apiV3BaseUrl}/v3/classgroups/abc/members.
          1 -> "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/${extras as String}/members".httpGet().fetch(
            ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>)
          )
          // Only this branch passes the emitter without a cast.
          2 -> "${USparkLibrary.apiV3BaseUrl}/v3/publishers/${extras as String}/audience_groups".httpGet().fetch(
            ApiResponseXLoggingHandler(emitter)
          )
          else -> "v1/registrations".httpPost()
            .body(
              """
                        {
                            "sectionIds": ${(extras as List<String>).toJson()},
                            "channel": "A"
                        }
                    """
            ).fetch(ApiResponseSuccessForwarder(emitter as SingleEmitter<ApiResponse>))
        }
    }
}
