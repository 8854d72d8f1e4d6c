/*
 * Declares course withdrawal calls: list courses for withdrawal, withdraw one with a reason and
 * the user's password, or cancel a withdrawal by course id.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

/**
 * ถอน: เกี่ยวกับการ ถอนรายวิชา
 */
interface WithdrawalApi {

    fun getWithdrawalCourses(): Single<ApiResponseX>

    fun withdrawCourse(
        courseId: Long,
        reason: String,
        password: String
    ): Single<ApiResponseX>

    fun cancelCourseWithdrawal(courseId: Long): Single<ApiResponseX>
}
