/*
 * Exposes the planner's plan, draft, schedule and registration operations as LiveData, each backed
 * by a request to PlannerApiImpl. Every method builds a new LiveData subclass whose init block
 * subscribes to the remote call straight away. It passes that same LiveData to a response consumer
 * that fills it, alongside a separate error handler. Only the two getRegistrationResult overloads
 * read PlannerCacheImpl: they either set a cached value synchronously or fall back to a request
 * whose consumer also receives the cached value and this repository. Each call yields its own
 * request and LiveData, and nothing is shared between calls except the two sources.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
 * localSource is internal rather than private, so code in this module that is handed the
 * repository, such as the consumer built in getRegistrationResult, can reach the cache.
 */
class PlannerRepositoryImpl(
    internal val localSource: PlannerCacheImpl,
    private val remoteSource: PlannerApiImpl
) : PlannerRepository {

    /**
     * The object is a PlannerRepositoryImplCheckExistSchedulePlan1, so the consumer receives that
     * concrete type; the request starts when this method is called, not when the LiveData gains an
     * observer.
     */
    override fun checkExistSchedulePlan(
        semesterId: Long,
        courseIds: List<Long>
    ): LiveData<DataWrapper<Boolean>> =
        object : PlannerRepositoryImplCheckExistSchedulePlan1() {
            init {
                // Inside init, `this` is the LiveData under construction, so the consumer holds
                // the very object returned to the caller. The error handler, unlike the consumer,
                // is a shared reference that is never handed this LiveData. The integer passed
                // with each consumer varies per method and should stay paired with it when
                // editing.
                remoteSource.checkExistSchedulePlan(semesterId, courseIds)
                    .subscribe(LiveDataResponseConsumer(this, 18), EventImageObserver.onCheckExistSchedulePlanError)
            }
        }

    /**
     * Takes only section IDs; checkSchedule, confirmRegisterNewCourse and registerSchedule all
     * take the same list but call different remote methods and return different types.
     */
    override fun checkSchedule(sectionIds: List<Long>): LiveData<DataWrapper<RegisterSchedule>> =
        object : PlannerRepositoryImplCheckSchedule1() {
            init {
                remoteSource.checkSchedule(sectionIds)
                    .subscribe(ResponseDispatchConsumer(this, 16), FacultyAttendeeObserver.onCheckScheduleError)
            }
        }

    /**
     * Extends plain MutableLiveData rather than a named subclass, so the consumer is given an
     * anonymous MutableLiveData<DataWrapper<RegisteredCourse>>.
     */
    override fun confirmRegisterNewCourse(sectionIds: List<Long>): LiveData<DataWrapper<RegisteredCourse>> =
        object : MutableLiveData<DataWrapper<RegisteredCourse>>() {
            init {
                remoteSource.confirmRegisterNewCourse(sectionIds)
                    .subscribe(LiveDataResponseConsumer2(this, 18), StaffObserver.onConfirmRegisterNewCourseError)
            }
        }

    /**
     * Nothing here de-duplicates, so calling this twice for the same planId sends two delete
     * requests and returns two separate LiveData objects.
     */
    override fun deleteDraftPlan(planId: Long): LiveData<DataWrapper<String>> =
        object : MutableLiveData<DataWrapper<String>>() {
            init {
                remoteSource.deleteDraftPlan(planId)
                    .subscribe(LiveDataResponseHandler(this, 19), ErrorConsumer.deleteDraftPlanError)
            }
        }

    /**
     * The three lists and the semester go to the remote call unchanged, so their order and any
     * duplicates reach it exactly as given.
     */
    override fun favoriteSchedule(
        semesterId: Long,
        courseIds: List<Long>,
        sectionIds: List<Long>
    ): LiveData<DataWrapper<String>> =
        object : PlannerRepositoryImplFavoriteSchedule() {
            init {
                remoteSource.favoriteSchedule(semesterId, courseIds, sectionIds)
                    .subscribe(ApiResponseDispatcher(this, 17), RegisteredEventsObserver.onFavoriteScheduleError)
            }
        }

    /**
     * courseSections is forwarded as is; an empty list is not rejected here and goes to the remote
     * call like any other.
     */
    override fun generateSchedule(
        semesterId: Long,
        courseSections: List<CourseSection>
    ): LiveData<DataWrapper<GeneratedScheduleResponse>> =
        object : PlannerRepositoryImplGenerateSchedule1() {
            init {
                remoteSource.generateSchedule(semesterId, courseSections)
                    .subscribe(ResponseConsumer(this, 18), AttendeeSummaryObserver.onGenerateScheduleError)
            }
        }

    /**
     * Same arguments and result type as getPlannedCourse, but a different remote method, consumer
     * and LiveData base.
     */
    override fun getCorequisitePlannedCourse(
        semesterId: Long,
        courseId: Long
    ): LiveData<DataWrapper<PlannedCourse>> =
        object : MutableLiveData<DataWrapper<PlannedCourse>>() {
            init {
                remoteSource.getCorequisitePlannedCourse(semesterId, courseId)
                    .subscribe(ResponseLiveDataConsumer(this, 17), EventStaffObserver.onGetCorequisitePlannedCourseError)
            }
        }

    /**
     * One of three PlanComponent lookups: by draft plan ID here, by semester and section IDs in
     * getModifyPlanComponent, and by semester alone in getPlanComponent.
     */
    override fun getDraftPlanComponent(planId: Long): LiveData<DataWrapper<PlanComponent>> =
        object : PlannerRepositoryImplGetDraftPlanComponent1() {
            init {
                remoteSource.getDraftPlanComponent(planId)
                    .subscribe(ResponseConsumer4(this, 18), TicketObserver.onGetDraftPlanComponentError)
            }
        }

    /**
     * Has its own named LiveData class even though its value type matches the other PlanComponent
     * methods.
     */
    override fun getModifyPlanComponent(
        semesterId: Long,
        sectionIds: List<Long>
    ): LiveData<DataWrapper<PlanComponent>> =
        object : PlannerRepositoryImplGetModifyPlanComponent1() {
            init {
                remoteSource.getModifyPlanComponent(semesterId, sectionIds)
                    .subscribe(ApiResponseConsumer(this, 17), DeleteStaffObserver.onGetModifyPlanComponentError)
            }
        }

    /**
     * Each call requests the component for semesterId afresh; no cached copy is consulted.
     */
    override fun getPlanComponent(semesterId: Long): LiveData<DataWrapper<PlanComponent>> =
        object : PlannerRepositoryImplGetPlanComponent1() {
            init {
                remoteSource.getPlanComponent(semesterId)
                    .subscribe(LiveDataResponseConsumer(this, 19), EventImageObserver.onGetPlanComponentError)
            }
        }

    /**
     * Returns a PlannerRepositoryImplGetPlannedCourse1, a different class from the plain
     * MutableLiveData used by getCorequisitePlannedCourse.
     */
    override fun getPlannedCourse(
        semesterId: Long,
        courseId: Long
    ): LiveData<DataWrapper<PlannedCourse>> =
        object : PlannerRepositoryImplGetPlannedCourse1() {
            init {
                remoteSource.getPlannedCourse(semesterId, courseId)
                    .subscribe(ResponseDispatchConsumer(this, 17), FacultyAttendeeObserver.onGetPlannedCourseError)
            }
        }

    /**
     * Chooses between cache and network. With a cached result and isNetworkPreferred = false, the
     * value is set immediately, tagged CACHE. With isNetworkPreferred = true, the network is used
     * even if a cache exists. With no cache, the network is used whatever the flag says.
     */
    override fun getRegistrationResult(
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<EnrollmentSemester>> =
        object : GetRegistrationResult2() {
            init {
                val registrationResult = localSource.getRegistrationResult()
                // Serve the cached result unless there is none or a network refresh is requested
                if (registrationResult != null && !isNetworkPreferred) {
                    // Setting value inside init is a synchronous LiveData.setValue, which only
                    // works on the main thread. That means this overload must be called from the
                    // main thread whenever a cached result exists. The wrapper is marked as CACHE,
                    // carries the date-time read from the cache, and reports localDataAvailable
                    // = true even though no request was made.
                    value = DataWrapper(
                        registrationResult,
                        null,
                        localDataAvailable = true,
                        latestUpdatedAt = localSource.getRegistrationDateTime(),
                        dataSource = DATASOURCE.CACHE
                    )
                } else {
                    // registrationResult reaches the consumer either as null (no cache) or as the
                    // cached value (refresh requested), together with this repository.
                    remoteSource.getStudentRegistrationResult()
                        .subscribe(
                            RegistrationResultConsumer3(this, registrationResult, this@PlannerRepositoryImpl),
                            StaffObserver.onGetRegistrationResultError
                        )
                }
            }
        }

    /**
     * Makes the same cache-or-network choice as the overload above, but passes studentId to the
     * remote call and uses a different error handler.
     */
    override fun getRegistrationResult(
        studentId: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<EnrollmentSemester>> =
        object : GetRegistrationResult2() {
            init {
                val registrationResult = localSource.getRegistrationResult()
                // Example: a cached result with isNetworkPreferred = true fails this test, so the
                // cache is skipped and the else branch requests studentId's result.
                if (registrationResult != null && !isNetworkPreferred) {
                    // Because this assignment happens during construction, an observer attached
                    // afterwards receives the cached wrapper as soon as it becomes active.
                    value = DataWrapper(
                        registrationResult,
                        null,
                        localDataAvailable = true,
                        latestUpdatedAt = localSource.getRegistrationDateTime(),
                        dataSource = DATASOURCE.CACHE
                    )
                } else {
                    remoteSource.getStudentRegistrationResult(studentId)
                        .subscribe(
                            RegistrationResultConsumer3(this, registrationResult, this@PlannerRepositoryImpl),
                            ErrorConsumer.registrationResultError
                        )
                }
            }
        }

    /**
     * Lists the sections of one plan by planId; the result type is a List, and an empty plan
     * yields whatever empty value the consumer produces.
     */
    override fun listPlannedSections(planId: Long): LiveData<DataWrapper<List<Section>>> =
        object : PlannerRepositoryImplListPlannedSections() {
            init {
                remoteSource.listPlannedSections(planId)
                    .subscribe(ApiResponseDispatcher(this, 18), RegisteredEventsObserver.onListPlannedSectionsError)
            }
        }

    /**
     * listPlans returns plain plans for a semester, while listPlansWithDraftPlans returns the
     * combined PlanWithDraftPlan type.
     */
    override fun listPlans(semesterId: Long): LiveData<DataWrapper<List<Plan>>> =
        object : PlannerRepositoryImplListPlans1() {
            init {
                remoteSource.listPlans(semesterId)
                    .subscribe(ResponseConsumer(this, 19), AttendeeSummaryObserver.onListPlansError)
            }
        }

    override fun listPlansWithDraftPlans(semesterId: Long): LiveData<DataWrapper<PlanWithDraftPlan>> =
        object : MutableLiveData<DataWrapper<PlanWithDraftPlan>>() {
            init {
                remoteSource.listPlansWithDraftPlans(semesterId)
                    .subscribe(ResponseLiveDataConsumer(this, 18), EventStaffObserver.onListPlansWithDraftPlansError)
            }
        }

    /**
     * Unlike checkSchedule, which yields a RegisterSchedule, this returns an ApiGeneralResponse
     * for the same kind of section-ID list.
     */
    override fun registerSchedule(sectionIds: List<Long>): LiveData<DataWrapper<ApiGeneralResponse>> =
        object : PlannerRepositoryImplRegisterSchedule1() {
            init {
                remoteSource.registerSchedule(sectionIds)
                    .subscribe(ResponseConsumer4(this, 19), TicketObserver.onRegisterScheduleError)
            }
        }

    /**
     * title is forwarded unchanged; neither blank titles nor the id's existence are checked here.
     */
    override fun renamePlan(id: Long, title: String): LiveData<DataWrapper<String>> =
        object : PlannerRepositoryImplRenamePlan1() {
            init {
                remoteSource.renamePlan(id, title)
                    .subscribe(ApiResponseConsumer(this, 18), DeleteStaffObserver.onRenamePlanError)
            }
        }

    /**
     * Creates a draft from a semester and course IDs; updateDraftPlan instead addresses an
     * existing draft by planId.
     */
    override fun saveDraftPlan(
        semesterId: Long,
        courseIds: List<Long>
    ): LiveData<DataWrapper<String>> =
        object : PlannerRepositoryImplSaveDraftPlan1() {
            init {
                remoteSource.saveDraftPlan(semesterId, courseIds)
                    .subscribe(LiveDataResponseConsumer(this, 20), EventImageObserver.onSaveDraftPlanError)
            }
        }

    /**
     * Takes only section IDs, whereas favoriteSchedule also needs the semester and course IDs.
     */
    override fun unfavoriteSchedule(sectionIds: List<Long>): LiveData<DataWrapper<String>> =
        object : PlannerRepositoryImplUnfavoriteSchedule1() {
            init {
                remoteSource.unfavoriteSchedule(sectionIds)
                    .subscribe(ResponseDispatchConsumer(this, 18), FacultyAttendeeObserver.onUnfavoriteScheduleError)
            }
        }

    /**
     * courseIds is sent as given for planId; whether it replaces or merges with the existing
     * courses is decided remotely.
     */
    override fun updateDraftPlan(
        planId: Long,
        courseIds: List<Long>
    ): LiveData<DataWrapper<String>> =
        object : MutableLiveData<DataWrapper<String>>() {
            init {
                remoteSource.updateDraftPlan(planId, courseIds)
                    .subscribe(LiveDataResponseConsumer2(this, 19), StaffObserver.onUpdateDraftPlanError)
            }
        }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class PlannerRepositoryImplCheckExistSchedulePlan1 : MutableLiveData<DataWrapper<Boolean>>()
open class PlannerRepositoryImplCheckSchedule1 : MutableLiveData<DataWrapper<RegisterSchedule>>()
open class PlannerRepositoryImplFavoriteSchedule : MutableLiveData<DataWrapper<String>>()
open class PlannerRepositoryImplGenerateSchedule1 : MutableLiveData<DataWrapper<GeneratedScheduleResponse>>()
/**
 * These classes are open so the anonymous objects above can extend them. Several share a generic
 * type but are distinct classes: a GetPlanComponent1 instance cast to GetDraftPlanComponent1 would
 * throw ClassCastException.
 */
open class PlannerRepositoryImplGetDraftPlanComponent1 : MutableLiveData<DataWrapper<PlanComponent>>()
open class PlannerRepositoryImplGetModifyPlanComponent1 : MutableLiveData<DataWrapper<PlanComponent>>()
open class PlannerRepositoryImplGetPlanComponent1 : MutableLiveData<DataWrapper<PlanComponent>>()
open class PlannerRepositoryImplGetPlannedCourse1 : MutableLiveData<DataWrapper<PlannedCourse>>()
open class PlannerRepositoryImplListPlannedSections : MutableLiveData<DataWrapper<List<Section>>>()
open class PlannerRepositoryImplListPlans1 : MutableLiveData<DataWrapper<List<Plan>>>()
open class PlannerRepositoryImplRegisterSchedule1 : MutableLiveData<DataWrapper<ApiGeneralResponse>>()
open class PlannerRepositoryImplRenamePlan1 : MutableLiveData<DataWrapper<String>>()
open class PlannerRepositoryImplSaveDraftPlan1 : MutableLiveData<DataWrapper<String>>()
open class PlannerRepositoryImplUnfavoriteSchedule1 : MutableLiveData<DataWrapper<String>>()
/**
 * Both getRegistrationResult overloads extend this one class, so a consumer casting to it handles
 * either overload's LiveData.
 */
open class GetRegistrationResult2 : MutableLiveData<DataWrapper<EnrollmentSemester>>()
