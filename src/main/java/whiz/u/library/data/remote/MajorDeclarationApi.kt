/*
 * Declares major-change calls: list divisions, list the majors of a chosen division, read the
 * current change status, and submit a division, major and reason.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

interface MajorDeclarationApi {

    fun getDivisions(): Single<ApiResponseX>

    fun getMajors(divisionId: Long): Single<ApiResponseX>

    fun getMajorChangingStatus(): Single<ApiResponseX>

    fun submitMajorChanging(
        divisionId: Long,
        majorId: Long,
        reason: String
    ): Single<ApiResponseX>
}
