/*
 * Declares saving a graduation-check plan for a Term and reading the stored plan back as a
 * CheckGraduationDTO, both wrapped in DataWrapperX.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.CheckGraduationDTO
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Term

interface CheckGraduationRepository {
    fun saveCheckGraduationPlan(term: Term) :  LiveData<DataWrapperX<String>>
    fun getCheckGraduationPlan() :  LiveData<DataWrapperX<CheckGraduationDTO>>
}
