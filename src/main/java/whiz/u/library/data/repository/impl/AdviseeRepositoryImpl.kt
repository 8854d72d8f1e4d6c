package whiz.u.library.data.repository.impl

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import java.util.Date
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
 * Advisee data. Cached reads share one flow: a null cache or isNetworkPreferred triggers a fetch,
 * otherwise the cached copy is emitted once. Failed requests only print a stack trace and emit
 * nothing. Writes and some reads go straight to the network.
 */
class AdviseeRepositoryImpl(
    private val localSource: AdviseeCacheImpl,
    private val remoteSource: AdviseeApiImpl
) : AdviseeRepository {

    /**
     * The Disposable is not kept, so the request is never cancelled from here.
     */
    @SuppressLint("CheckResult")
    override fun submitAdvisingStatus(
        id: Long,
        advisingStatus: AdvisingStatus
    ): LiveData<DataWrapper<ApiResult>> {
        return object : LiveData<DataWrapper<ApiResult>>() {
            init {
                // Network only. latestUpdatedAt is the time the response arrived.
                remoteSource.submitAdvisingStatus(id, advisingStatus)
                    .subscribe({ response ->
                        value = DataWrapper(
                            response.data,
                            null,
                            preferNetwork = false,
                            latestUpdatedAt = Date(),
                            dataSource = DATASOURCE.NETWORK
                        )
                    }, { it.printStackTrace() })
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun getCurriculum(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<Curriculum>> {
        return object : LiveData<DataWrapper<Curriculum>>() {
            init {
                val curriculum = localSource.getCurriculum(id)
                if (curriculum == null || isNetworkPreferred) {
                    remoteSource.getCurriculum(id).subscribe({
                        // latestUpdatedAt is read before saveCurriculum runs, so it reports the
                        // previous cache time.
                        value = DataWrapper(
                            it.data,
                            null,
                            isError = curriculum == null || it.data == null,
                            preferNetwork = isNetworkPreferred,
                            latestUpdatedAt = localSource.getLatestCurriculumTime(id),
                            dataSource = DATASOURCE.NETWORK
                        )

                        // This relies on a successful response carrying non-null data, because the
                        // !! below throws otherwise.
                        if (it.isSuccess()) {
                            localSource.saveCurriculum(
                                data = it.data!!,
                                id = id,
                                /**
                                 * Update the cache if cache is empty
                                 */
                                isSaving = curriculum == null
                            )
                        }
                    }, { it.printStackTrace() })
                } else {
                    value = DataWrapper(
                        curriculum,
                        null,
                        isError = true,
                        preferNetwork = isNetworkPreferred,
                        latestUpdatedAt = localSource.getLatestCurriculumTime(id),
                        dataSource = DATASOURCE.CACHE
                    )
                }
            }
        }
    }

    /**
     * Same flow as getCurriculum, but the response itself is the Curriculum rather than a wrapper
     * with data.
     */
    override fun getCurriculumV3(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapperX<Curriculum>> {
        return object : LiveData<DataWrapperX<Curriculum>>() {
            init {
                val curriculum = localSource.getCurriculumV3(id)
                if (curriculum == null || isNetworkPreferred) {
                    remoteSource.getCurriculumV3(id).subscribe({
                        value = DataWrapperX(
                            it,
                            null,
                            isError = it == null,
                            preferNetwork = isNetworkPreferred,
                            latestUpdatedAt = localSource.getLatestCurriculumTimeV3(id),
                            dataSource = DATASOURCE.NETWORK
                        )

                        // isSaving decides whether this writes. Unlike getCurriculum, an empty
                        // cache is not filled when the network was preferred.
                        if (it != null) {
                            localSource.saveCurriculumV3(
                                data = it,
                                id = id,
                                /**
                                 * Update the cache unless the network was preferred
                                 */
                                isSaving = !isNetworkPreferred
                            )
                        }
                    }, { it.printStackTrace() })
                } else {
                    value = DataWrapperX(
                        curriculum,
                        null,
                        isError = true,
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
        return object : LiveData<DataWrapper<List<AdvisingLog>>>() {
            init {
                val advisingLogs = localSource.listAdvisingLogs(id)
                if (advisingLogs == null || isNetworkPreferred) {
                    remoteSource.listAdvisingLogs(id).subscribe({
                        value = DataWrapper(
                            it.data,
                            null,
                            preferNetwork = isNetworkPreferred,
                            latestUpdatedAt = localSource.getLatestAdvisingLogTime(id),
                            dataSource = DATASOURCE.NETWORK
                        )

                        /*When the request failed, cache an empty list*/
                        if (!it.isSuccess())
                            // The value above already holds the original list, so reassigning
                            // it.data changes only what is cached, not what observers got.
                            it.data = listOf()

                        // A preferred refresh leaves an existing cache untouched. The cache is
                        // written only when the network was not preferred or nothing was cached.
                        if (!isNetworkPreferred || advisingLogs == null) {
                            localSource.saveAdvisingLogs(
                                data = it.data ?: listOf(),
                                advisee = id
                            )
                        }
                    }, { it.printStackTrace() })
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

    override fun listExaminations(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<List<EnrollmentCourse>>> {
        return object : LiveData<DataWrapper<List<EnrollmentCourse>>>() {
            init {
                // This is a var only because the last branch assigns null.
                var examinations = localSource.listExaminationCourses(id)
                /*When examinations data is still valid or current date still prior to examination of latest data*/
                if (examinations == null || isNetworkPreferred){
                    remoteSource.listExaminations(id).subscribe({
                        value = DataWrapper(
                            if (it.data != null) it.data!!.toMutableList() else listOf(),
                            null,
                            preferNetwork = isNetworkPreferred,
                            latestUpdatedAt = localSource.getLatestExaminationCourseTime(id),
                            dataSource = DATASOURCE.NETWORK
                        )

                        /*When current date is still prior to examination of latest data*/
                        if (!it.isSuccess() || (examinations?.isNotEmpty() == true && !isBetweenExaminationPeriod(
                                Date(), examinations!!.toMutableList(), 5, 1
                            ))
                        )
                            // This is reached when the request failed, or when cached examinations
                            // exist and isBetweenExaminationPeriod with 5 and 1 is false for
                            // today. The emitted value keeps the fetched list, and only the cache
                            // gets the empty one.
                            it.data = listOf()

                        // With a cache present and the network preferred, nothing is written.
                        if (!isNetworkPreferred || examinations == null) {
                            localSource.saveExaminations(
                                data = it.data ?: listOf(),
                                parentId = id
                            )
                        }
                    }, { it.printStackTrace() })
                } else {
                    // This branch is reached only with a non-null cache, so the !! holds. Outside
                    // the examination period the cached examinations are served as they are.
                    val isNowBetweenExam = isBetweenExaminationPeriod(Date(), examinations!!.toMutableList(), 5, 1)
                    if (!isNowBetweenExam){// In case, now is not between exam
                        value = DataWrapper(
                            examinations!!,
                            null,
                            preferNetwork = false,
                            latestUpdatedAt = localSource.getLatestExaminationCourseTime(id),
                            dataSource = DATASOURCE.CACHE
                        )
                    } else{
                        // In case, now is between exam, check the time of the latest cache
                        if (isBetweenExaminationPeriod(localSource.getLatestExaminationCourseTime(id), examinations!!.toMutableList(), 5, 1)){// in case time of latest cache is between exam
                            // During the period, the cache is served only if its latest write also
                            // falls inside the period. Otherwise no value is set and observers get
                            // nothing.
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
        return object : LiveData<DataWrapper<List<AcademicRecordSemester>>>() {
            init {
                val grades = localSource.listGrades(id)
                if (grades == null || isNetworkPreferred) {
                    remoteSource.listGrades(id).subscribe({
                        // latestUpdatedAt is taken before saveGrades, so it is the previous cache
                        // time.
                        value = DataWrapper(
                            it.data,
                            null,
                            preferNetwork = isNetworkPreferred,
                            latestUpdatedAt = localSource.getLatestGradeTime(id),
                            dataSource = DATASOURCE.NETWORK
                        )

                        /*Save to cache when nothing was cached or the network was not preferred*/
                        if (!isNetworkPreferred || grades == null) {
                            // Missing data is stored as an empty list.
                            localSource.saveGrades(
                                data = it.data ?: listOf(),
                                id = id
                            )
                        }
                    }, { it.printStackTrace() })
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
        return object : LiveData<DataWrapper<MenuResponse>>() {
            init {
                val menu = localSource.getMenu()
                if (menu == null || isNetworkPreferred) {
                    remoteSource.getMenu().subscribe({
                        // Unlike the other cached reads, latestUpdatedAt is always the current
                        // time, for the cached menu too.
                        value = DataWrapper(
                            it.data,
                            null,
                            preferNetwork = isNetworkPreferred,
                            latestUpdatedAt = Date(),
                            dataSource = DATASOURCE.NETWORK
                        )

                        /*Save to cache when nothing was cached or the network was not preferred*/
                        if (!isNetworkPreferred || menu == null) {
                            // A missing menu is stored as a default MenuResponse().
                            localSource.saveMenu(
                                menu = it.data ?: MenuResponse()
                            )
                        }
                    }, { it.printStackTrace() })
                } else {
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
        return object : LiveData<DataWrapper<Student>>() {
            init {
                // Network only. Nothing is cached.
                remoteSource.getAdviseeInfo(id).subscribe({
                    value = DataWrapper(
                        it.data,
                        null,
                        preferNetwork = false,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK
                    )
                }, { it.printStackTrace() })
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun getCurrentSchedule(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<EnrollmentSemester>> {
        return object : LiveData<DataWrapper<EnrollmentSemester>>() {
            init {
                val currentSchedule = localSource.getCurrentSchedule(id)
                if (currentSchedule == null || isNetworkPreferred) {
                    remoteSource.getClassSchedule(id).subscribe({
                        // The network branch stamps the current time, while the cache branch below
                        // uses getLatestCurrentScheduleTime.
                        value = DataWrapper(
                            it.data,
                            null,
                            preferNetwork = isNetworkPreferred,
                            latestUpdatedAt = Date(),
                            dataSource = DATASOURCE.NETWORK
                        )

                        /*Save to cache when nothing was cached or the network was not preferred*/
                        if (!isNetworkPreferred || currentSchedule == null) {
                            // Missing data is stored as a default EnrollmentSemester(). The fetch
                            // uses getClassSchedule, not a getCurrentSchedule call.
                            localSource.saveCurrentSchedule(
                                schedule = it.data ?: EnrollmentSemester(),
                                adviseeId = id
                            )
                        }
                    }, { it.printStackTrace() })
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
        return object : LiveData<DataWrapperX<EnrollmentSemester>>() {
            init {

                // isNetworkPreferred is ignored. The data is always fetched, preferNetwork is
                // false, and the whole response is wrapped rather than response.data.
                remoteSource.getStudentAllClasses(
                    adviseeId,
                    semesterId
                ).subscribe({ response ->
                    value = DataWrapperX(
                        response,
                        null,
                        preferNetwork = false,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK
                    )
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
        return object : LiveData<DataWrapperX<EnrollmentSemester>>() {
            init {
                // This works like getStudentAllClasses, but wraps response.data and ignores
                // isNetworkPreferred as well.
                remoteSource.getStudentScheduleByWeek(
                    adviseeId,
                    semesterId,
                    weekOfYear
                ).subscribe({ response ->
                    value = DataWrapperX(
                        response.data,
                        null,
                        preferNetwork = false,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK
                    )
                }, { it.printStackTrace() })
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun createLog(id: Long, message: String): LiveData<DataWrapper<ApiResult>> {
        return object : LiveData<DataWrapper<ApiResult>>() {
            init {
                // Network only. latestUpdatedAt is the time the response arrived.
                remoteSource.createLog(id, message).subscribe({ response ->
                    value = DataWrapper(
                        response.data,
                        null,
                        preferNetwork = false,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK
                    )
                }, { it.printStackTrace() })
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun getAdvisingStatus(id: Long): LiveData<DataWrapper<AdvisingStatus>> {
        return object : LiveData<DataWrapper<AdvisingStatus>>() {
            init {
                // Network only. Nothing is cached, so every call fetches the status again.
                remoteSource.getAdvisingStatus(id).subscribe({ response ->
                    value = DataWrapper(
                        response.data,
                        null,
                        preferNetwork = false,
                        latestUpdatedAt = Date(),
                        dataSource = DATASOURCE.NETWORK
                    )
                }, { it.printStackTrace() })
            }
        }
    }
}
