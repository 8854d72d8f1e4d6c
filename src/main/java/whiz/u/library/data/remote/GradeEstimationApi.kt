/*
 * Declares a list query and an update that sends a whole list of GradeEstimation entries.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import java.io.IOException
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.GradeEstimation

interface GradeEstimationApi {

    fun list(): Single<ApiResponse>

    @Throws(IOException::class)
    fun update(grades: List<GradeEstimation>): Single<ApiResponse>
}
