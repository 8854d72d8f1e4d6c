/*
 * Declares a graduation-plan read and a save that sends a Term. Both return a Single of
 * ApiResponseX.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Term

interface CheckGraduationApi {

    fun getCheckGraduationPlan(): Single<ApiResponseX>

    fun saveCheckGraduationPlan(term: Term): Single<ApiResponseX>
}
