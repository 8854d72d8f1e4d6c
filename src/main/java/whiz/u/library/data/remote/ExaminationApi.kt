/*
 * Declares one argument-free query that returns a Single of ApiResponse.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface ExaminationApi {

    fun listStudentCurrentExaminations(): Single<ApiResponse>
}
