/*
 * Declares an instructor's reads: profile, current semester, advisees, academic statuses, term and
 * weekly schedules and menus, plus a passcode request. The other calls wrap results in
 * DataWrapper, but getScheduleByTermV3 and getScheduleByWeek use DataWrapperX with a nullable
 * EnrollmentSemester, so observers must allow a null schedule.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.AcademicStatus
import whiz.u.library.data.entity.AdviseeListResponse
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.entity.MenuResponse

interface InstructorRepository {
    fun getProfile(isNetworkPreferred: Boolean): LiveData<DataWrapper<Instructor>>
    fun getCurrentSemester(isNetworkPreferred: Boolean): LiveData<DataWrapper<EnrollmentSemester>>
    fun listAdvisees(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AdviseeListResponse>>>
    fun listAcademicStatuses(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AcademicStatus>>>
    fun getScheduleByTerm(semesterId: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<EnrollmentSemester>>
    fun getInstructorMenu(isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>>
    fun getInstructorMenuV2(isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>>
    fun requestPasscode(code: String): LiveData<DataWrapper<ApiResult>>
    fun getScheduleByTermV3(semesterId: Long): LiveData<DataWrapperX<EnrollmentSemester?>>
    /**
     * Narrows a semester's schedule to one week given as an Int weekOfYear, and unlike
     * getScheduleByTermV3 also takes isNetworkPreferred.
     */
    fun getScheduleByWeek(semesterId: Long,weekOfYear:Int,isNetworkPreferred: Boolean):LiveData<DataWrapperX<EnrollmentSemester?>>
}
