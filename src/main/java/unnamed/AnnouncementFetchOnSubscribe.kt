/*
 * Starts a GET to v1/announcements with channel, page and isExpired query parameters when the
 * Single is subscribed, and passes the emitter to ApiResponseCallback2 through fetch.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class AnnouncementFetchOnSubscribe(private val channel: String,private val page:Int,private val showExpired:Boolean):SingleOnSubscribe<ApiResponse>{
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v1/announcements"
            .httpGet(listOf("channel" to channel,"page" to page,"isExpired" to showExpired))
            .fetch(ApiResponseCallback2(emitter))
    }

}
