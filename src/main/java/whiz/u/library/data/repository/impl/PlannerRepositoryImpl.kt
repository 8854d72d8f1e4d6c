package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import unnamed.ApiResponseConsumer
import unnamed.ApiResponseDispatcher
import unnamed.ErrorConsumer
import unnamed.FacultyAttendeeObserver
import unnamed.AttendeeSummaryObserver
import unnamed.DeleteStaffObserver
import unnamed.EventImageObserver
import unnamed.EventStaffObserver
import unnamed.LiveDataResponseConsumer
import unnamed.LiveDataResponseConsumer2
import unnamed.LiveDataResponseHandler
import unnamed.RegisteredEventsObserver
import unnamed.RegistrationResultConsumer2
import unnamed.RegistrationResultConsumer3
import unnamed.ResponseConsumer
import unnamed.ResponseConsumer4
import unnamed.ResponseDispatchConsumer
import unnamed.ResponseLiveDataConsumer
import unnamed.StaffObserver
import unnamed.TicketObserver
import whiz.u.library.data.entity.ApiGeneralResponse
import whiz.u.library.data.entity.CourseSection
import whiz.u.library.data.entity.DATASOURCE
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
import whiz.u.library.data.local.impl.PlannerCacheImpl
import whiz.u.library.data.remote.impl.PlannerApiImpl
import whiz.u.library.data.repository.PlannerRepository

/**
 * Every method builds a new LiveData whose init block starts the request at once. The call
 * therefore runs when the method is invoked, not when an observer attaches, and two invocations
 * make two requests.
 */
class PlannerRepositoryImpl(
    private val localSource: PlannerCacheImpl,
    private val remoteSource: PlannerApiImpl
) : PlannerRepository {

    override fun checkExistSchedulePlan(
        semesterId: Long,
        courseIds: List<Long>
    ): LiveData<DataWrapper<Boolean>> =
        object : LiveData<DataWrapper<Boolean>>() {
            // The consumer and the integer passed with `this` form a different pairing at each
            // call site, so move or copy them together. Errors go to a handler named after this
            // call.
            init {
                remoteSource.checkExistSchedulePlan(semesterId, courseIds)
                    .subscribe(ApiResponseConsumer(this, 18), EventImageObserver.onCheckExistSchedulePlanError)
            }
        }

    /**
     * No local cache is consulted here. Only the registration result methods read localSource;
     * every other method goes straight to remoteSource.
     */
    override fun checkSchedule(sectionIds: List<Long>): LiveData<DataWrapper<RegisterSchedule>> =
        object : LiveData<DataWrapper<RegisterSchedule>>() {
            init {
                remoteSource.checkSchedule(sectionIds)
                    .subscribe(LiveDataResponseConsumer2(this, 16), FacultyAttendeeObserver.onCheckScheduleError)
            }
        }

    override fun confirmRegisterNewCourse(sectionIds: List<Long>): LiveData<DataWrapper<RegisteredCourse>> =
        object : LiveData<DataWrapper<RegisteredCourse>>() {
            init {
                remoteSource.confirmRegisterNewCourse(sectionIds)
                    .subscribe(ResponseDispatchConsumer(this, 18), StaffObserver.onConfirmRegisterNewCourseError)
            }
        }

    override fun deleteDraftPlan(planId: Long): LiveData<DataWrapper<String>> =
        object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.deleteDraftPlan(planId)
                    .subscribe(LiveDataResponseHandler(this, 19), ErrorConsumer.onDeleteDraftPlanError)
            }
        }

    override fun favoriteSchedule(
        semesterId: Long,
        courseIds: List<Long>,
        sectionIds: List<Long>
    ): LiveData<DataWrapper<String>> =
        object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.favoriteSchedule(semesterId, courseIds, sectionIds)
                    .subscribe(ApiResponseDispatcher(this, 17), RegisteredEventsObserver.onFavoriteScheduleError)
            }
        }

    override fun generateSchedule(
        semesterId: Long,
        courseSections: List<CourseSection>
    ): LiveData<DataWrapper<GeneratedScheduleResponse>> =
        object : LiveData<DataWrapper<GeneratedScheduleResponse>>() {
            init {
                remoteSource.generateSchedule(semesterId, courseSections)
                    .subscribe(ResponseConsumer(this, 18), AttendeeSummaryObserver.onGenerateScheduleError)
            }
        }

    override fun getCorequisitePlannedCourse(
        semesterId: Long,
        courseId: Long
    ): LiveData<DataWrapper<PlannedCourse>> =
        object : LiveData<DataWrapper<PlannedCourse>>() {
            init {
                remoteSource.getCorequisitePlannedCourse(semesterId, courseId)
                    .subscribe(ResponseConsumer4(this, 17), EventStaffObserver.onGetCorequisitePlannedCourseError)
            }
        }

    override fun getDraftPlanComponent(planId: Long): LiveData<DataWrapper<PlanComponent>> =
        object : LiveData<DataWrapper<PlanComponent>>() {
            init {
                remoteSource.getDraftPlanComponent(planId)
                    .subscribe(ResponseLiveDataConsumer(this, 18), TicketObserver.onGetDraftPlanComponentError)
            }
        }

    override fun getModifyPlanComponent(
        semesterId: Long,
        sectionIds: List<Long>
    ): LiveData<DataWrapper<PlanComponent>> =
        object : LiveData<DataWrapper<PlanComponent>>() {
            init {
                remoteSource.getModifyPlanComponent(semesterId, sectionIds)
                    .subscribe(LiveDataResponseConsumer(this, 17), DeleteStaffObserver.onGetModifyPlanComponentError)
            }
        }

    override fun getPlanComponent(semesterId: Long): LiveData<DataWrapper<PlanComponent>> =
        object : LiveData<DataWrapper<PlanComponent>>() {
            init {
                remoteSource.getPlanComponent(semesterId)
                    .subscribe(ApiResponseConsumer(this, 19), EventImageObserver.onGetPlanComponentError)
            }
        }

    override fun getPlannedCourse(
        semesterId: Long,
        courseId: Long
    ): LiveData<DataWrapper<PlannedCourse>> =
        object : LiveData<DataWrapper<PlannedCourse>>() {
            init {
                remoteSource.getPlannedCourse(semesterId, courseId)
                    .subscribe(LiveDataResponseConsumer2(this, 17), FacultyAttendeeObserver.onGetPlannedCourseError)
            }
        }

    /**
     * Reads the cached registration result first. The network is used only when nothing is cached
     * or the caller asks for it.
     */
    override fun getRegistrationResult(
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<EnrollmentSemester>> =
        object : LiveData<DataWrapper<EnrollmentSemester>>() {
            init {
                val registrationResult = localSource.getRegistrationResult()
                // Serve the cached result unless there is none or a network refresh is requested
                if (registrationResult != null && !isNetworkPreferred) {
                    // Setting value inside init is a synchronous LiveData.setValue, which only
                    // works on the main thread. That means this overload must be called from the
                    // main thread whenever a cached result exists. The wrapper is marked as CACHE,
                    // carries the date-time read from the cache, and reports isRemoteSrcAvailable
                    // = true even though no request was made.
                    value = DataWrapper(
                        registrationResult,
                        null,
                        isRemoteSrcAvailable = true,
                        dateTime = localSource.getRegistrationDateTime(),
                        dataSource = DATASOURCE.CACHE
                    )
                } else {
                    // The cached result, which is null when nothing was cached, and this
                    // repository are both handed to the consumer. The network path therefore still
                    // sees what the cache held.
                    remoteSource.getStudentRegistrationResult()
                        .subscribe(
                            RegistrationResultConsumer2(this, registrationResult, this@PlannerRepositoryImpl),
                            StaffObserver.onGetRegistrationResultError
                        )
                }
            }
        }

    /**
     * Same flow as the overload above, but the request is made for studentId. The cache read takes
     * no id, so a cached result is returned for whatever studentId is passed unless
     * isNetworkPreferred is true.
     */
    override fun getRegistrationResult(
        studentId: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<EnrollmentSemester>> =
        object : LiveData<DataWrapper<EnrollmentSemester>>() {
            init {
                val registrationResult = localSource.getRegistrationResult()
                // isNetworkPreferred = true always triggers a request, even when a cached result
                // exists. A null cache does the same whatever the flag says.
                if (registrationResult != null && !isNetworkPreferred) {
                    // Synchronous setValue inside init, so this path also requires the main
                    // thread.
                    value = DataWrapper(
                        registrationResult,
                        null,
                        isRemoteSrcAvailable = true,
                        dateTime = localSource.getRegistrationDateTime(),
                        dataSource = DATASOURCE.CACHE
                    )
                } else {
                    // The possibly null cached result travels with the request so the consumer can
                    // see the prior cache state.
                    remoteSource.getStudentRegistrationResult(studentId)
                        .subscribe(
                            RegistrationResultConsumer3(this, registrationResult, this@PlannerRepositoryImpl),
                            ErrorConsumer.onGetStudentRegistrationResultError
                        )
                }
            }
        }

    /**
     * Each call issues a fresh request; results are not reused between calls with the same planId.
     */
    override fun listPlannedSections(planId: Long): LiveData<DataWrapper<List<Section>>> =
        object : LiveData<DataWrapper<List<Section>>>() {
            init {
                remoteSource.listPlannedSections(planId)
                    .subscribe(ApiResponseDispatcher(this, 18), RegisteredEventsObserver.onListPlannedSectionsError)
            }
        }

    override fun listPlans(semesterId: Long): LiveData<DataWrapper<List<Plan>>> =
        object : LiveData<DataWrapper<List<Plan>>>() {
            init {
                remoteSource.listPlans(semesterId)
                    .subscribe(ResponseConsumer(this, 19), AttendeeSummaryObserver.onListPlansError)
            }
        }

    override fun listPlansWithDraftPlans(semesterId: Long): LiveData<DataWrapper<PlanWithDraftPlan>> =
        object : LiveData<DataWrapper<PlanWithDraftPlan>>() {
            init {
                remoteSource.listPlansWithDraftPlans(semesterId)
                    .subscribe(ResponseConsumer4(this, 18), EventStaffObserver.onListPlansWithDraftPlansError)
            }
        }

    override fun registerSchedule(sectionIds: List<Long>): LiveData<DataWrapper<ApiGeneralResponse>> =
        object : LiveData<DataWrapper<ApiGeneralResponse>>() {
            init {
                remoteSource.registerSchedule(sectionIds)
                    .subscribe(ResponseLiveDataConsumer(this, 19), TicketObserver.onRegisterScheduleError)
            }
        }

    override fun renamePlan(id: Long, title: String): LiveData<DataWrapper<String>> =
        object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.renamePlan(id, title)
                    .subscribe(LiveDataResponseConsumer(this, 18), DeleteStaffObserver.onRenamePlanError)
            }
        }

    /**
     * courseIds are forwarded exactly as given. This layer does no check for empty or duplicate
     * ids.
     */
    override fun saveDraftPlan(
        semesterId: Long,
        courseIds: List<Long>
    ): LiveData<DataWrapper<String>> =
        object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.saveDraftPlan(semesterId, courseIds)
                    .subscribe(ApiResponseConsumer(this, 20), EventImageObserver.onSaveDraftPlanError)
            }
        }

    override fun unfavoriteSchedule(sectionIds: List<Long>): LiveData<DataWrapper<String>> =
        object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.unfavoriteSchedule(sectionIds)
                    .subscribe(LiveDataResponseConsumer2(this, 18), FacultyAttendeeObserver.onUnfavoriteScheduleError)
            }
        }

    override fun updateDraftPlan(
        planId: Long,
        courseIds: List<Long>
    ): LiveData<DataWrapper<String>> =
        object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.updateDraftPlan(planId, courseIds)
                    .subscribe(ResponseDispatchConsumer(this, 19), StaffObserver.onUpdateDraftPlanError)
            }
        }
}
