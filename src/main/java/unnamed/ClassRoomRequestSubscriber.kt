/*
 * When the Single is subscribed, it sends one of two requests for a class, chosen by kind. The
 * reply goes into the emitter through the handler that matches the request.
 */
package unnamed

import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class ClassRoomRequestSubscriber(private val classId: Long, private val kind: Int) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        // Only 0 selects the Microsoft Teams URL GET. Every other value, negatives included, sends
        // the reservation DELETE.
        when (kind) {
            // This path is relative, but the delete URL is built on USparkLibrary.apiV3BaseUrl.
            0 -> {
                "v2/classes/$classId/online_class/microsoft_team_url".httpGet()
                        .fetch(TeamsUrlResponseForwarder(emitter))
            }
            else -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/students/me/delete_room_reservation/$classId".httpDelete()
                        .fetch(ApiResponseXResultCallback(emitter as SingleEmitter<ApiResponseX>))
            }
        }
    }
}
