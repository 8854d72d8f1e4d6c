/*
 * Declares the study-planning calls: load a semester's planning grid, look up planned courses and
 * their corequisites, save, rename, update and delete draft plans, check chosen sections, generate
 * a schedule from course sections, and register or favorite sections. A saved plan is addressed by
 * planId, while draft saving, listing and existence checks start from a semesterId with course
 * ids. Section-level calls take lists of section ids, and every call returns a Single of
 * ApiResponse.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.CourseSection

/**
 * วางแผน: งานวางแผนการเรียนสำหรับ นศ.
 */
interface PlannerApi {

    /**
     * ข้อมูล: ตาราง วางแผนบนตาราง สำหรับ นศ.
     */
    fun getPlanComponent(semesterId: Long): Single<ApiResponse>

    fun listPlannedSections(planId: Long): Single<ApiResponse>

    fun getCorequisitePlannedCourse(
        semesterId: Long,
        courseId: Long
    ): Single<ApiResponse>

    fun getPlannedCourse(
        semesterId: Long,
        courseId: Long
    ): Single<ApiResponse>

    /**
     * ข้อมูล: ตาราง วางแผนบนตาราง (ยืนยัน) สำหรับ นศ.
     */
    fun getModifyPlanComponent(
        semesterId: Long,
        sectionIds: List<Long>
    ): Single<ApiResponse>

    /**
     * Saves from a semester id and course ids. updateDraftPlan and deleteDraftPlan address the
     * saved plan by planId instead.
     */
    fun saveDraftPlan(
        semesterId: Long,
        courseIds: List<Long>
    ): Single<ApiResponse>

    /**
     * ข้อมูล: ดูแผน ที่วาง และ แผนที่ ร่าง
     */
    fun getDraftPlanComponent(planId: Long): Single<ApiResponse>

    fun listPlans(semesterId: Long): Single<ApiResponse>

    fun listPlansWithDraftPlans(semesterId: Long): Single<ApiResponse>

    fun renamePlan(
        id: Long,
        title: String
    ): Single<ApiResponse>

    /** ยืนยัน การลงทะเบียนวิชาใหม่ */
    fun confirmRegisterNewCourse(sectionIds: List<Long>): Single<ApiResponse>

    /** ตรวจเช็ควิชาต่างๆ ที่เลือก */
    fun checkSchedule(sectionIds: List<Long>): Single<ApiResponse>

    /** การตรวจสอบ การเรียน วิชา ต่างๆ */
    fun checkExistSchedulePlan(
        semesterId: Long,
        courseIds: List<Long>
    ): Single<ApiResponse>


    fun generateSchedule(
        semesterId: Long,
        courseSections: List<CourseSection>
    ): Single<ApiResponse>


    /**
     * Parameterless overload; the other form takes a studentId.
     */
    fun getStudentRegistrationResult(): Single<ApiResponse>

    /**
     * ดูข้อมูลวิชาลงทะเบียนของนักศึกษา รอบล่าสุด
     */
    fun getStudentRegistrationResult(studentId: Long): Single<ApiResponse>


    /** ยืนยัน: ลงทะเบียนเรียนวิชาที่อยู่ในแผนปัจจุบัน */
    fun registerSchedule(sectionIds: List<Long>): Single<ApiResponse>

    fun unfavoriteSchedule(sectionIds: List<Long>): Single<ApiResponse>

    fun updateDraftPlan(
        planId: Long,
        courseIds: List<Long>
    ): Single<ApiResponse>

    /**
     * Takes both course ids and section ids, whereas unfavoriteSchedule takes section ids only.
     */
    fun favoriteSchedule(
        semesterId: Long,
        courseIds: List<Long>,
        sectionIds: List<Long>
    ): Single<ApiResponse>

    fun deleteDraftPlan(planId: Long): Single<ApiResponse>
}
