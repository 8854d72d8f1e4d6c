/*
 * Turns each planner operation of PlannerApi into an RxJava Single by handing a request object to
 * Single.create, so nothing runs until a caller subscribes, and every new subscription runs the
 * request again. Every method applies the same scheduler pair: subscribeOn(Schedulers.io()) moves
 * the subscribe work onto the IO pool, and observeOn(AndroidSchedulers.mainThread()) delivers the
 * ApiResponse or error on the Android main thread, so observers may touch views. The class holds
 * no state of its own. Each call builds a fresh source, except the no-argument registration
 * result, which reuses one shared object.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import unnamed.AdviseeSubscriber
import unnamed.ApiRequestSubscriber3
import unnamed.CoreDataFetchSingle
import unnamed.EntityFetchSubscriber
import unnamed.FavoriteScheduleOnSubscribe
import unnamed.FetchByKindSingleSource
import unnamed.FetchOnSubscribe4
import unnamed.FetchSubscriber
import unnamed.HttpPostOnSubscribe
import unnamed.PlanCoursesPostSingle
import unnamed.PlanUpdateSubscriber
import unnamed.PlannedCourseOnSubscribe
import unnamed.RegistrationCheckSubscriber
import unnamed.RemoteFetchOnSubscribe
import unnamed.RemoteFetchSingle2
import unnamed.RemoteFetchSubscriber
import unnamed.RemoteFetchSubscriber2
import unnamed.RequestFetchOnSubscribe
import unnamed.SemesterCoursesSubscriber
import unnamed.SessionFetchSubscriber
import unnamed.TicketVerifyOrSemesterCheck

import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.CourseSection
import whiz.u.library.data.remote.PlannerApi
import whiz.u.library.extension.toJson

/**
 * Most request objects are cast to SingleOnSubscribe<ApiResponse>. Because of generic erasure,
 * that cast checks only the interface at runtime and not the emitted type, and this annotation
 * hides the resulting unchecked-cast warnings.
 */
@Suppress("UNCHECKED_CAST")
class PlannerApiImpl : PlannerApi {

    /**
     * The trailing numeric argument given to several request objects is passed through as written
     * and is not interpreted in this class, so keep each value as it is when editing a call.
     */
    override fun checkExistSchedulePlan(semesterId: Long, courseIds: List<Long>): Single<ApiResponse> = Single.create<ApiResponse>(
        TicketVerifyOrSemesterCheck(semesterId, courseIds, 1) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun checkSchedule(sectionIds: List<Long>): Single<ApiResponse> = Single.create<ApiResponse>(
        RegistrationCheckSubscriber(sectionIds) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun confirmRegisterNewCourse(sectionIds: List<Long>): Single<ApiResponse> = Single.create<ApiResponse>(
        ApiRequestSubscriber3(sectionIds, 5) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun deleteDraftPlan(planId: Long): Single<ApiResponse> = Single.create<ApiResponse>(
        EntityFetchSubscriber(planId, 4) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * No cast is needed here because the compiler accepts FavoriteScheduleOnSubscribe directly,
     * which means it is already typed as a source of ApiResponse; the same holds for the other
     * uncast calls below.
     */
    override fun favoriteSchedule(semesterId: Long, courseIds: List<Long>, sectionIds: List<Long>): Single<ApiResponse> = Single.create<ApiResponse>(
        FavoriteScheduleOnSubscribe(semesterId, courseIds, sectionIds)
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun generateSchedule(semesterId: Long, courseSections: List<CourseSection>): Single<ApiResponse> {
        // The section list is turned into a body by toJson at call time, on the caller's thread
        // and before any subscription. The body is therefore built once even if the Single is
        // subscribed several times, and any exception from toJson is thrown from this call rather
        // than delivered through onError.
        val requestBody = courseSections.toJson()
        return Single.create<ApiResponse>(
            HttpPostOnSubscribe(semesterId, requestBody, 1) as SingleOnSubscribe<ApiResponse>
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCorequisitePlannedCourse(semesterId: Long, courseId: Long): Single<ApiResponse> = Single.create<ApiResponse>(
        SemesterCoursesSubscriber(semesterId, courseId, 1) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getDraftPlanComponent(planId: Long): Single<ApiResponse> = Single.create<ApiResponse>(
        RequestFetchOnSubscribe(planId, 1) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getModifyPlanComponent(semesterId: Long, sectionIds: List<Long>): Single<ApiResponse> = Single.create<ApiResponse>(
        RemoteFetchSubscriber2(semesterId, sectionIds) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getPlanComponent(semesterId: Long): Single<ApiResponse> = Single.create<ApiResponse>(
        FetchSubscriber(semesterId, 3) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getPlannedCourse(semesterId: Long, courseId: Long): Single<ApiResponse> = Single.create<ApiResponse>(
        PlannedCourseOnSubscribe(semesterId, courseId)
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Passes the shared constant REGISTRATION_RESULT rather than a new object, so every
     * subscription from any caller goes through the same instance, and any state it keeps is
     * shared between them.
     */
    override fun getStudentRegistrationResult(): Single<ApiResponse> = Single.create<ApiResponse>(CoreDataFetchSingle.REGISTRATION_RESULT as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun listPlannedSections(planId: Long): Single<ApiResponse> = Single.create<ApiResponse>(
        RemoteFetchSubscriber(planId, 4) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun listPlans(semesterId: Long): Single<ApiResponse> = Single.create<ApiResponse>(
        FetchOnSubscribe4(semesterId, 3) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun listPlansWithDraftPlans(semesterId: Long): Single<ApiResponse> = Single.create<ApiResponse>(
        SessionFetchSubscriber(semesterId, 1) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun registerSchedule(sectionIds: List<Long>): Single<ApiResponse> = Single.create<ApiResponse>(
        RemoteFetchSingle2(sectionIds, 3) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun renamePlan(id: Long, title: String): Single<ApiResponse> = Single.create<ApiResponse>(
        PlanUpdateSubscriber(id, title) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun saveDraftPlan(semesterId: Long, courseIds: List<Long>): Single<ApiResponse> = Single.create<ApiResponse>(
        AdviseeSubscriber(semesterId, courseIds, 1)
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun unfavoriteSchedule(sectionIds: List<Long>): Single<ApiResponse> = Single.create<ApiResponse>(
        FetchByKindSingleSource(sectionIds, 1) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun updateDraftPlan(planId: Long, courseIds: List<Long>): Single<ApiResponse> = Single.create<ApiResponse>(
        PlanCoursesPostSingle(planId, courseIds)
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Overloads the no-argument version above, but builds a new source per call from the given
     * student id instead of reusing the shared constant.
     */
    override fun getStudentRegistrationResult(studentId: Long): Single<ApiResponse> = Single.create<ApiResponse>(
        RemoteFetchOnSubscribe(studentId, 3) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
