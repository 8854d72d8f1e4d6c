/*
 * Declares student data reads and updates that return LiveData of either DataWrapper or
 * DataWrapperX, so callers handle both wrapper types. The curriculum, profile, menu and grade
 * reads carry an isNetworkPreferred flag. The time-slot, bank-account and update calls take no
 * such flag.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.RegistrationTimeSlot
import whiz.u.library.data.entity.Student
import whiz.u.library.data.entity.StudentBankAccount
import whiz.u.library.data.entity.StudentBankAccountUpdating

/**
 * Interface abstraction for handling Student's Information
 */
interface StudentRepository {

    /**
     * Retrieve the student's curriculum from the repository
     * @return LiveData of wrapped Curriculum
     */
    fun getCurriculum(isNetworkPreferred: Boolean): LiveData<DataWrapper<Curriculum>>

    /**
     * Returns the same Curriculum type as getCurriculum, but wrapped in DataWrapperX instead of
     * DataWrapper.
     */
    fun getCurriculumV3(isNetworkPreferred: Boolean): LiveData<DataWrapperX<Curriculum>>

    fun getProfile(isNetworkPreferred: Boolean): LiveData<DataWrapper<Student>>

    fun getRegistrationTimeSlots(): LiveData<DataWrapperX<RegistrationTimeSlot>>

    fun getStudentBankAccount(): LiveData<DataWrapperX<StudentBankAccount>>

    /**
     * V1 and V2 share an identical signature returning MenuResponse, so which one a caller picks
     * decides the result.
     */
    fun getStudentMenuV1(isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>>

    fun getStudentMenuV2(isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>>

    /**
     * Return a list of the student's grade semesters
      */
    fun listGradeSemesters(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AcademicRecordSemester>>>

    /**
     * Phone number and email are plain Strings, and no format is enforced here.
     */
    fun updateContactInformation(phoneNumber: String, email: String): LiveData<DataWrapperX<String>>

    /**
     * The update takes one StudentBankAccountUpdating value, which is a different type from the
     * StudentBankAccount that the read returns.
     */
    fun updateStudentBankAccount(studentBankAccountUpdating: StudentBankAccountUpdating): LiveData<DataWrapperX<String>>
}
