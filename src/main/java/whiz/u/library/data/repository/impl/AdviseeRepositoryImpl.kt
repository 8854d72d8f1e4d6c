/*
 * Loads an advisee's curriculum, advising logs, examinations, grades, schedule, menu, info and
 * advising status, and sends status changes and log entries. Each call returns a new LiveData that
 * starts its work in init. Cached reads follow one rule: read the cache for the id, go to the
 * network when the cache is null or the caller prefers the network, and otherwise emit the cached
 * value tagged DATASOURCE.CACHE. For most reads the response is handed to a separate consumer
 * object together with this repository, the id and the flag, so what happens after a response
 * arrives is decided there. Examinations add a date check before the cache is trusted.
 */
package whiz.u.library.data.repository.impl

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import kotlin.jvm.internal.Ref
import unnamed.AdvisingLogsConsumer
import unnamed.ApiResponseConsumer
import unnamed.ApiResponseDispatcher
import unnamed.CourseListResponseConsumer
import unnamed.CurriculumResponseConsumer2
import unnamed.CurriculumResponseConsumer3
import unnamed.GradesResponseConsumer
import unnamed.ResponseConsumer
import unnamed.ResponseConsumer4
import unnamed.ResponseConsumer5
import unnamed.ResponseLiveDataConsumer
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.AdvisingLog
import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.Student
import whiz.u.library.data.local.impl.AdviseeCacheImpl
import whiz.u.library.data.remote.impl.AdviseeApiImpl
import whiz.u.library.data.repository.AdviseeRepository
import whiz.u.library.extension.isBetweenExaminationPeriod

/**
 * localSource is public, and the consumers receive this repository as an argument, so they can
 * reach the cache through it; remoteSource stays private.
 */
class AdviseeRepositoryImpl(
    val localSource: AdviseeCacheImpl,
    private val remoteSource: AdviseeApiImpl
) : AdviseeRepository {

    /**
     * This call is network only: no cache is read or written. If the Observable signals an error,
     * that error is only printed and the LiveData never gets a value.
     */
    @SuppressLint("CheckResult")
    override fun submitAdvisingStatus(
        id: Long,
        advisingStatus: AdvisingStatus
    ): LiveData<DataWrapper<ApiResult>> {
        return object : MutableLiveData<DataWrapper<ApiResult>>() {
            init {
                remoteSource.submitAdvisingStatus(id, advisingStatus)
                    .subscribe(ApiResponseConsumer(this, 0), { it.printStackTrace() })
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun getCurriculum(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<Curriculum>> {
        return object : MutableLiveData<DataWrapper<Curriculum>>() {
            init {
                val curriculum = localSource.getCurriculum(id)
                if (curriculum == null || isNetworkPreferred) {
                    remoteSource.getCurriculum(id).subscribe(CurriculumResponseConsumer2(this, curriculum, this@AdviseeRepositoryImpl, id, isNetworkPreferred), { it.printStackTrace() })
                } else {
                    // Only the two curriculum cache branches set localDataAvailable to true; the
                    // other cache branches in this class leave it at its default.
                    value = DataWrapper(
                        curriculum,
                        null,
                        localDataAvailable = true,
                        preferNetwork = isNetworkPreferred,
                        latestUpdatedAt = localSource.getLatestCurriculumTime(id),
                        dataSource = DATASOURCE.CACHE
                    )
                }
            }
        }
    }

    /**
     * This follows the same rule as getCurriculum, but uses the V3 cache and DataWrapperX. Unlike
     * CurriculumResponseConsumer2, its consumer is not given the cached value.
     */
    override fun getCurriculumV3(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapperX<Curriculum>> {
        return object : MutableLiveData<DataWrapperX<Curriculum>>() {
            init {
                val curriculum = localSource.getCurriculumV3(id)
                if (curriculum == null || isNetworkPreferred) {
                    remoteSource.getCurriculumV3(id).subscribe(CurriculumResponseConsumer3(this, isNetworkPreferred, this@AdviseeRepositoryImpl, id), { it.printStackTrace() })
                } else {
                    value = DataWrapperX(
                        curriculum,
                        null,
                        localDataAvailable = true,
                        preferNetwork = isNetworkPreferred,
                        latestUpdatedAt = localSource.getLatestCurriculumTimeV3(id),
                        dataSource = DATASOURCE.CACHE
                    )
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun listAdvisingLogs(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<List<AdvisingLog>>> {
        return object : MutableLiveData<DataWrapper<List<AdvisingLog>>>() {
            init {
                val advisingLogs = localSource.listAdvisingLogs(id)
                if (advisingLogs == null || isNetworkPreferred) {
                    // AdvisingLogsConsumer receives the cached logs, which may be null, next to
                    // the flag, and sets nothing in this class itself.
                    remoteSource.listAdvisingLogs(id).subscribe(AdvisingLogsConsumer(this, this@AdviseeRepositoryImpl, id, advisingLogs, isNetworkPreferred), { it.printStackTrace() })
                } else {
                    value = DataWrapper(
                        advisingLogs,
                        null,
                        preferNetwork = isNetworkPreferred,
                        latestUpdatedAt = localSource.getLatestAdvisingLogTime(id),
                        dataSource = DATASOURCE.CACHE
                    )
                }
            }
        }
    }

    /**
     * Unlike the other cached reads, a cached list here is trusted only after a date check. Trace
     * with a cached list and the flag false: if now is outside the period derived from that list,
     * the cache is emitted. If now is inside the period and the latest cache time is too, the
     * cache is emitted. If now is inside but the cache time is not, the list is dropped and
     * fetched again.
     */
    override fun listExaminations(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<List<EnrollmentCourse>>> {
        return object : MutableLiveData<DataWrapper<List<EnrollmentCourse>>>() {
            init {
                var examinations = localSource.listExaminationCourses(id)
                /*When examinations data is still valid or current date still prior to examination of latest data*/
                if (examinations == null || isNetworkPreferred){
                    // The cached list travels to the consumer wrapped in a Ref.ObjectRef, so the
                    // consumer gets a holder whose element may be null, not the list itself.
                    remoteSource.listExaminations(id).subscribe(CourseListResponseConsumer(this, this@AdviseeRepositoryImpl, id, Ref.ObjectRef<List<EnrollmentCourse>?>().apply { element = examinations }, isNetworkPreferred), { it.printStackTrace() })
                } else {
                    // examinations is non-null here because the branch above took every null case;
                    // both date checks pass the same arguments, 5 and 1.
                    val isNowBetweenExam = Date().isBetweenExaminationPeriod(examinations!!.toMutableList(), 5, 1)
                    if (!isNowBetweenExam){// In case, now is not between exam
                        // preferNetwork is written as false, which matches the flag, since the
                        // flag is always false when this branch runs.
                        value = DataWrapper(
                            examinations!!,
                            null,
                            preferNetwork = false,
                            latestUpdatedAt = localSource.getLatestExaminationCourseTime(id),
                            dataSource = DATASOURCE.CACHE
                        )
                    } else{
                        // In case, now is between exam, check the time of the latest cache
                        if (localSource.getLatestExaminationCourseTime(id).isBetweenExaminationPeriod(examinations!!.toMutableList(), 5, 1)){// in case time of latest cache is between exam
                            // During the period, the cache is served only if its latest write also
                            // falls inside the period. Otherwise the examinations are fetched
                            // again.
                            value = DataWrapper(
                                examinations!!,
                                null,
                                preferNetwork = false,
                                latestUpdatedAt = localSource.getLatestExaminationCourseTime(id),
                                dataSource = DATASOURCE.CACHE
                            )
                        } else{
                            // Otherwise, now is between exam, but last cache is not between exam
                            examinations = null
                            // examinations was set to null just before this, so the Ref handed to
                            // the consumer holds null, the same as a first load with an empty
                            // cache.
                            remoteSource.listExaminations(id).subscribe(CourseListResponseConsumer(this, this@AdviseeRepositoryImpl, id, Ref.ObjectRef<List<EnrollmentCourse>?>().apply { element = examinations }, isNetworkPreferred), { it.printStackTrace() })
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun listGrades(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<List<AcademicRecordSemester>>> {
        return object : MutableLiveData<DataWrapper<List<AcademicRecordSemester>>>() {
            init {
                val grades = localSource.listGrades(id)
                if (grades == null || isNetworkPreferred) {
                    // GradesResponseConsumer receives the cached grades, which may be null, and
                    // the flag, following the same pattern as the logs and schedule.
                    remoteSource.listGrades(id).subscribe(GradesResponseConsumer(this, this@AdviseeRepositoryImpl, id, grades, isNetworkPreferred), { it.printStackTrace() })
                } else {
                    value = DataWrapper(
                        grades,
                        null,
                        preferNetwork = isNetworkPreferred,
                        latestUpdatedAt = localSource.getLatestGradeTime(id),
                        dataSource = DATASOURCE.CACHE
                    )
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun getMenu(isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>> {
        return object : MutableLiveData<DataWrapper<MenuResponse>>() {
            init {
                val menu = localSource.getMenu()
                if (menu == null || isNetworkPreferred) {
                    // DataWrapper.response builds the value, and value?.error is read back from it
                    // right after, so the save below depends on what was just emitted.
                    remoteSource.getMenu().subscribe({
                        value = DataWrapper.response(it, isNetworkPreferred)

                        /*Save to cache when the request succeeded and nothing was cached or the network was not preferred*/
                        if (value?.error == null && (!isNetworkPreferred || menu == null)) {
                            // A missing menu is stored as a default MenuResponse(); a failed
                            // request stores nothing, so the next load asks the server again.
                            localSource.saveMenu(
                                value?.data ?: MenuResponse()
                            )
                        }
                    }, { it.printStackTrace() })
                } else {
                    // The cache branch stamps latestUpdatedAt with the current time, not with a
                    // stored cache time as the other cached reads do.
                    value = DataWrapper(
                        menu,
                        null,
                        preferNetwork = isNetworkPreferred,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.CACHE
                    )
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun getAdviseeInfo(id: Long): LiveData<DataWrapper<Student>> {
        return object : MutableLiveData<DataWrapper<Student>>() {
            init {
                // Advisee info is network only: localSource is neither read nor written, and each
                // call fetches again.
                remoteSource.getAdviseeInfo(id).subscribe(ResponseLiveDataConsumer(this, 0), { it.printStackTrace() })
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun getCurrentSchedule(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<EnrollmentSemester>> {
        return object : MutableLiveData<DataWrapper<EnrollmentSemester>>() {
            init {
                val currentSchedule = localSource.getCurrentSchedule(id)
                if (currentSchedule == null || isNetworkPreferred) {
                    // The current schedule comes from getClassSchedule; ResponseConsumer5 receives
                    // the cached schedule, which may be null, and the flag.
                    remoteSource.getClassSchedule(id).subscribe(ResponseConsumer5(this, this@AdviseeRepositoryImpl, id, currentSchedule, isNetworkPreferred), { it.printStackTrace() })
                } else {
                    value = DataWrapper(
                        currentSchedule,
                        null,
                        preferNetwork = isNetworkPreferred,
                        latestUpdatedAt = localSource.getLatestCurrentScheduleTime(id),
                        dataSource = DATASOURCE.CACHE
                    )
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun getStudentAllClasses(
        adviseeId: Long,
        semesterId: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapperX<EnrollmentSemester>> {
        return object : MutableLiveData<DataWrapperX<EnrollmentSemester>>() {
            init {

                // isNetworkPreferred is ignored. The data is always fetched and preferNetwork is
                // false; the whole response rides along with the parsed data.
                remoteSource.getStudentAllClasses(
                    adviseeId,
                    semesterId
                ).subscribe({ response ->
                    value = DataWrapperX.response(response, false)
                }, { it.printStackTrace() })
            }
        }
    }

    override fun getStudentScheduleByWeek(
        adviseeId: Long,
        semesterId: Long,
        weekOfYear: Int,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapperX<EnrollmentSemester>> {
        return object : MutableLiveData<DataWrapperX<EnrollmentSemester>>() {
            init {
                // This works like getStudentAllClasses and ignores isNetworkPreferred as well.
                remoteSource.getStudentScheduleByWeek(
                    adviseeId,
                    semesterId,
                    weekOfYear
                ).subscribe(ApiResponseDispatcher(this, 0), { it.printStackTrace() })
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun createLog(id: Long, message: String): LiveData<DataWrapper<ApiResult>> {
        return object : MutableLiveData<DataWrapper<ApiResult>>() {
            init {
                // Creating a log is network only; no cached logs are touched here, so a following
                // listAdvisingLogs call may still serve the older cache unless the network is
                // preferred.
                remoteSource.createLog(id, message).subscribe(ResponseConsumer(this, 1), { it.printStackTrace() })
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun getAdvisingStatus(id: Long): LiveData<DataWrapper<AdvisingStatus>> {
        return object : MutableLiveData<DataWrapper<AdvisingStatus>>() {
            init {
                // The advising status is fetched on every call and never cached, unlike the reads
                // above.
                remoteSource.getAdvisingStatus(id).subscribe(ResponseConsumer4(this, 0), { it.printStackTrace() })
            }
        }
    }
}
