/*
 * Declares course-withdrawal calls: listing withdrawal courses, and withdrawing or cancelling the
 * withdrawal of one course by its ID. Withdrawing also takes a reason and a password.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.WithdrawalSession

interface WithdrawalRepository {

    fun cancelCourseWithdrawal(courseId: Long): LiveData<DataWrapperX<String>>

    fun getWithdrawalCourses(): LiveData<DataWrapperX<WithdrawalSession>>

    fun withdrawCourse(courseId: Long, reason: String, password: String): LiveData<DataWrapperX<String>>
}
