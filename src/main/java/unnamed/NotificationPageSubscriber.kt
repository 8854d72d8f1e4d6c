/*
 * Fetches one page of notifications with a GET request and completes the Single through
 * NotificationPageCallback.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class NotificationPageSubscriber(private val page: Int) : SingleOnSubscribe<ApiResponseX> {

    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        // The appended parts give the base URL, then /v3/notifications, then ?page= followed by
        // the page number.
        RequestBuilderFactory.createBuilder(emitter, "it")
            .append(USparkLibrary.apiV3BaseUrl)
            .append("/v3/notifications")
            .append("?page=")
            .append(page)
            .toString()
            .httpGet()
            .fetch(NotificationPageCallback(emitter))
    }
}
