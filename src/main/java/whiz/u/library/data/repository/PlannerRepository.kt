/*
 * Declares the operations a course-planner data source must offer, and each returns its result as
 * a LiveData of DataWrapper for callers to observe. Calls are keyed by a semester ID, a plan ID,
 * or lists of course or section IDs. Draft-plan calls take a plan ID, while the checking,
 * favoriting and registering calls take section ID lists. generateSchedule is the only call that
 * takes entity values (CourseSection) instead of plain IDs.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.ApiGeneralResponse
import whiz.u.library.data.entity.CourseSection
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.GeneratedScheduleResponse
import whiz.u.library.data.entity.Plan
import whiz.u.library.data.entity.PlanComponent
import whiz.u.library.data.entity.PlanWithDraftPlan
import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.RegisteredCourse
import whiz.u.library.data.entity.Section

interface PlannerRepository {

    fun checkExistSchedulePlan(semesterId: Long, courseIds: List<Long>): LiveData<DataWrapper<Boolean>>

    fun checkSchedule(sectionIds: List<Long>): LiveData<DataWrapper<RegisterSchedule>>

    fun confirmRegisterNewCourse(sectionIds: List<Long>): LiveData<DataWrapper<RegisteredCourse>>

    fun deleteDraftPlan(planId: Long): LiveData<DataWrapper<String>>

    fun favoriteSchedule(semesterId: Long, courseIds: List<Long>, sectionIds: List<Long>): LiveData<DataWrapper<String>>

    /**
     * The callers build the CourseSection list, and nothing in the signature limits its size or
     * order.
     */
    fun generateSchedule(semesterId: Long, courseSections: List<CourseSection>): LiveData<DataWrapper<GeneratedScheduleResponse>>

    fun getCorequisitePlannedCourse(
        semesterId: Long,
        courseId: Long
    ): LiveData<DataWrapper<PlannedCourse>>

    fun getDraftPlanComponent(planId: Long): LiveData<DataWrapper<PlanComponent>>

    fun getModifyPlanComponent(semesterId: Long, sectionIds: List<Long>): LiveData<DataWrapper<PlanComponent>>

    fun getPlanComponent(semesterId: Long): LiveData<DataWrapper<PlanComponent>>

    fun getPlannedCourse(
        semesterId: Long,
        courseId: Long
    ): LiveData<DataWrapper<PlannedCourse>>

    /**
     * This overload names the student explicitly, while the overload below leaves the choice of
     * student to the implementation.
     */
    fun getRegistrationResult(studentId: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<EnrollmentSemester>>

    fun getRegistrationResult(isNetworkPreferred: Boolean): LiveData<DataWrapper<EnrollmentSemester>>

    fun listPlannedSections(planId: Long): LiveData<DataWrapper<List<Section>>>

    fun listPlans(semesterId: Long): LiveData<DataWrapper<List<Plan>>>

    fun listPlansWithDraftPlans(semesterId: Long): LiveData<DataWrapper<PlanWithDraftPlan>>

    fun registerSchedule(sectionIds: List<Long>): LiveData<DataWrapper<ApiGeneralResponse>>

    fun renamePlan(id: Long, title: String): LiveData<DataWrapper<String>>

    /**
     * A draft is saved against a semester, but later updated or deleted by its plan ID.
     */
    fun saveDraftPlan(semesterId: Long, courseIds: List<Long>): LiveData<DataWrapper<String>>

    fun unfavoriteSchedule(sectionIds: List<Long>): LiveData<DataWrapper<String>>

    fun updateDraftPlan(planId: Long, courseIds: List<Long>): LiveData<DataWrapper<String>>
}
