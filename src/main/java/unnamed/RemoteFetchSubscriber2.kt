/*
 * Sends one HTTP request per subscription, chosen by the constructor used. The (String, Long) form
 * sets mode 0 and sends a GET under apiV3BaseUrl. The (Long, List<Long>) form sets mode 1 and
 * POSTs the ids as sectionIds in a JSON body. The handler passed to fetch delivers the result to
 * the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch
import whiz.u.library.extension.toJson

class RemoteFetchSubscriber2:SingleOnSubscribe<Any> {

    // 0: attendee information of a publisher's event, otherwise: components of a semester plan
    private val mode:Int
    private val id:Long
    private val payload:Any

    constructor(payload:String,id:Long){
        mode = 0
        this.payload = payload
        this.id = id
    }
    constructor(id:Long,payload:List<Long>){
        mode = 1
        this.id = id
        this.payload = payload
    }

    override fun subscribe(e: SingleEmitter<Any>) {
        when(mode){
            // payload fills the publisher segment of the path and id the event segment.
            0 -> "${USparkLibrary.apiV3BaseUrl}/v3/publishers/${payload as String}/events/$id/attendee_information".httpGet().fetch(ApiResponseXLoggingHandler(e))
            else -> "v1/plans/semester/$id/components".httpPost().body("""
                        {
                            "sectionIds": ${(payload as List<Long>).toJson()}
                        }
                    """).fetch(ApiResponseEmitterHandler3(e as SingleEmitter<ApiResponse>))
        }
    }
}
