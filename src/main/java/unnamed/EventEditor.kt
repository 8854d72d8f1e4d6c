package unnamed

import com.github.kittinunf.fuel.httpPost
import com.google.gson.Gson
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.EventManagement
import whiz.u.library.extension.fetch

/**
 * Saves the edited [eventManagement] over the event [eventId]; the whole entity is the body, as
 * when an event is created.
 */
class EventEditor(private val eventId: Long, private val eventManagement: EventManagement) :
    SingleOnSubscribe<ApiResponseX> {

    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        "${USparkLibrary.apiV3BaseUrl}/v3/events/$eventId/edit".httpPost()
            .body(Gson().toJson(eventManagement))
            .fetch(ApiResponseXLoggingHandler(emitter))
    }
}
