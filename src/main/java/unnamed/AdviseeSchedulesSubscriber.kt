/*
 * Builds the schedules URL for one advisee and term anew on each subscribe, sends it as a Fuel
 * GET, and lets ApiResponseXLoggingHandler deliver the reply to the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class AdviseeSchedulesSubscriber(val adviseeId: Long, val termId: Long) : SingleOnSubscribe<ApiResponseX> {
  override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
    // Each subscribe starts a fresh URL.
    val builder = StringBuilder()
    UrlPathHelper.appendPath(USparkLibrary, builder, "/v3/instructors/advisees/", adviseeId)
    // The query follows the path, so termId 7 gives a URL ending in /schedules?termId=7.
    builder.append("/schedules?termId=").append(termId).toString().httpGet()
      .fetch(ApiResponseXLoggingHandler(emitter))
  }
}
