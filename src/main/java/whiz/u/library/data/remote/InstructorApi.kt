/*
 * Declares the instructor-side calls for menus, profile, current term, teaching timetables, a
 * passcode request and advisees. Every method returns an RxJava Single, which does nothing until
 * subscribed and then emits one response or an error.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX

/** ส่วนงานสอน และ งานที่ปรึกษา สำหรับอาจารย์ */
interface InstructorApi {

    /** รายการเมนูต่างๆ */
    fun getInstructorMenu(): Single<ApiResponse>

    fun getInstructorMenuV2(): Single<ApiResponse>

    /** ดูโปรไฟล์อาจารย์ */
    fun getProfile(): Single<ApiResponse>

    /** ดูภาคการศึกษาปัจจุบันของอาจารย์ */
    fun getCurrentSemester(): Single<ApiResponse>

    fun getScheduleByTerm(semesterId: Long): Single<ApiResponse>

    /**
     * Takes the same semester id as getScheduleByTerm but yields ApiResponseX, so callers must
     * read the other wrapper type.
     */
    fun getScheduleByTermV3(semesterId: Long): Single<ApiResponseX>

    /**
     * ดูตารางการสอน (สำหรับอาจารย์)
     */
    fun getScheduleByWeek(
        semesterId: Long,
        weekOfYear: Int
    ): Single<ApiResponseX>

    /** ขอรหัสผู้สอน */
    fun requestPasscode(code: String): Single<ApiResponse>

    /** ดูรายการนักศึกษาในที่ปรึกษา */
    fun listAdvisees(): Single<ApiResponse>


    fun listAcademicStatuses(): Single<ApiResponse>
}
