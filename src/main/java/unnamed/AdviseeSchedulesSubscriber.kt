package unnamed

import com.github.kittinunf.fuel.httpGet

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class AdviseeSchedulesSubscriber(val adviseeId: Long, val termId: Long) : SingleOnSubscribe<ApiResponse> {
  override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
    // The builder is tied to this subscription's emitter, so each subscribe starts a fresh URL.
    val builder = ParamCheckedBuilders.checkedBuilder(emitter, "it")
    LibraryPathAppender.appendPathWithId(USparkLibrary, builder, "/v3/instructors/advisees/", adviseeId)
    // The GET is sent only inside subscribe, so every subscription issues its own request.
    fetch(BuilderAppender.appendAndBuild(builder, "/schedules?termId=", termId).httpGet(),
      AdviseeSchedulesFetchCallback(emitter))
  }
}
