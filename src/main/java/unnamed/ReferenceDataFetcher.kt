/*
 * Single source for two fixed GET endpoints, academic statuses for kind 0 and grades by curriculum
 * for any other kind, each finished by its own callback built around the emitter narrowed to
 * ApiResponse.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class ReferenceDataFetcher(private val kind: Int) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        if (kind == 0) {
            "v1/instructors/academic_status".httpGet().fetch(
                ApiResponseSingleCallback6(emitter as SingleEmitter<ApiResponse>)
            )
        } else {
            "v1/students/grade_by_curriculum".httpGet().fetch(
                ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>)
            )
        }
    }

    companion object {
        @JvmField
        val ACADEMIC_STATUS_FETCHER = ReferenceDataFetcher(0)

        @JvmField
        val GRADE_CURRICULUM_FETCHER = ReferenceDataFetcher(1)
    }
}
