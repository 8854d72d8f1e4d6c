/*
 * Declares the major change flow: reading the current changing status, listing divisions and then
 * the majors of a chosen division, and submitting division, major and a reason. getMajors needs a
 * division id, so divisions come first.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.MajorChangingStatus
import whiz.u.library.data.entity.MajorDeclarationOption

interface MajorDeclarationRepository {
    fun getMajorChangingStatus(): LiveData<DataWrapperX<MajorChangingStatus>>
    fun getDivisions(): LiveData<DataWrapperX<List<MajorDeclarationOption>>>
    fun getMajors(divisionId: Long): LiveData<DataWrapperX<List<MajorDeclarationOption>>>
    fun submitMajorChanging(
        divisionId: Long,
        majorId: Long,
        reason: String
    ): LiveData<DataWrapperX<String>>
}
