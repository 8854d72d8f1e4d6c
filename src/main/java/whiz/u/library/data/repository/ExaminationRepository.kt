/*
 * Declares one read, the student's examinations as a list of EnrollmentCourse, delivered through
 * LiveData.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentCourse

interface ExaminationRepository {
    fun listStudentExaminations(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<EnrollmentCourse>>>
}
