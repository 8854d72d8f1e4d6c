/*
 * On subscription, posts a room reservation for the current student to the v3 API. Every field
 * goes into a hand-built JSON body, and the response is handed to ShareSectionsCallback with the
 * emitter. String fields pass through JSONObject.quote, which adds the surrounding quotes and
 * escapes quotes, backslashes and control characters, so user text stays one JSON string. roomId
 * is written as a bare number.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

/**
 * Values are sent as given. Nothing here checks or reformats date, startedTime or endedTime, so
 * any format rule falls on the caller.
 */
class ReserveRoomSubscriber(private val phoneNumber: String,
                             private val email: String,
                             private val title: String,
                             private val purpose: String,
                             private val date: String,
                             private val startedTime: String,
                             private val endedTime: String,
                             private val roomId: Long,
                             private val description: String,
                             private val remark: String):SingleOnSubscribe<ApiResponse> {

    /**
     * Each subscription runs this again, so subscribing twice sends two reservation requests.
     */
    override fun subscribe(e: SingleEmitter<ApiResponse>) {
        "${USparkLibrary.apiV3BaseUrl}/v3/students/me/reserve_room".httpPost()
                .body("""
                      {
                        "phoneNumber": ${JSONObject.quote(phoneNumber)},
                        "email": ${JSONObject.quote(email)},
                        "title": ${JSONObject.quote(title)},
                        "purpose": ${JSONObject.quote(purpose)},
                        "date": ${JSONObject.quote(date)},
                        "startedTime": ${JSONObject.quote(startedTime)},
                        "endedTime": ${JSONObject.quote(endedTime)},
                        "roomId": $roomId,
                        "description": ${JSONObject.quote(description)},
                        "remark": ${JSONObject.quote(remark)}
                      }
                    """).fetch(ShareSectionsCallback(e as SingleEmitter<ApiResponseX>))
    }
}
