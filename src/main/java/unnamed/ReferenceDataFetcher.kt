package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.extension.fetch

class ReferenceDataFetcher(private val kind: Int) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Any kind other than 0 fetches grade by curriculum.
        if (kind == 0) {
            fetch(
                "v1/instructors/academic_status".httpGet(),
                ApiResponseSingleCallback6(emitter)
            )
        } else {
            fetch(
                "v1/students/grade_by_curriculum".httpGet(),
                ApiResponseSuccessCallbackFour(emitter)
            )
        }
    }

    /**
     * These instances hold no per-call state, so one of each can serve every subscription.
     */
    companion object {
        @JvmField
        val ACADEMIC_STATUS_FETCHER = ReferenceDataFetcher(0)

        @JvmField
        val GRADE_CURRICULUM_FETCHER = ReferenceDataFetcher(1)
    }
}
