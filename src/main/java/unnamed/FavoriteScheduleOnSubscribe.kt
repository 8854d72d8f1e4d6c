package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch
import whiz.u.library.extension.toJson

/**
 * Marks the timetable made of [sectionIds] (for [courseIds] in [semesterId]) as a favourite; the
 * counterpart of the unfavourite request in FetchByKindSingleSource.
 */
class FavoriteScheduleOnSubscribe(
    private val semesterId: Long,
    private val courseIds: List<Long>,
    private val sectionIds: List<Long>
) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v1/plans/schedules/favorite".httpPost()
            .body(
                """
                {
                    "semesterId": $semesterId,
                    "courseIds": ${courseIds.toJson()},
                    "sectionIds": ${sectionIds.toJson()}
                }
                """
            )
            .fetch(ApiResponseEmitterSuccessHandler(emitter))
    }
}
