/*
 * Declares student-side reads of menus, profile, grade semesters, curriculum, bank account and
 * registration time slot. It also declares updates to contact details and the bank account. The
 * older calls return ApiResponse and the newer ones ApiResponseX.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.StudentBankAccountUpdating

/**
 * สำหรับแสดงผลข้อมูลของ นศ.
 */
interface StudentApi {

    /**
     * แสดง Menu ตัวเอง สำหรับ นศ.
     */
    fun getStudentMenu(): Single<ApiResponse>

    fun getStudentMenuV1(): Single<ApiResponse>

    /**
     * ดูข้อมูลโปรไฟล์ของ นศ.
     */
    fun getProfile(): Single<ApiResponse>

    fun listGradeSemesters(): Single<ApiResponse>

    /** หลักสูตร: ดูข้อมูล หลักสูตร ของ นักศึกษา */
    fun getCurriculum(): Single<ApiResponse>

    fun getCurriculumV3(): Single<ApiResponseX>

    fun updateContactInformation(
        phoneNumber: String,
        email: String
    ): Single<ApiResponseX>

    /**
     * Takes a whole StudentBankAccountUpdating object rather than separate fields.
     */
    fun updateStudentBankAccount(studentBankAccountUpdating: StudentBankAccountUpdating): Single<ApiResponseX>

    fun getStudentBankAccount(): Single<ApiResponseX>

    fun getRegistrationTimeSlot(): Single<ApiResponseX>
}
