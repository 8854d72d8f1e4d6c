package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import java.util.Date
import whiz.u.library.data.entity.AcademicStatus
import whiz.u.library.data.entity.AdviseeListResponse
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.local.impl.InstructorCacheImpl
import whiz.u.library.data.remote.impl.InstructorApiImpl
import whiz.u.library.data.repository.InstructorRepository
import whiz.u.library.extension.isBetweenExaminationPeriod

/**
 * Each getter reads the cache and calls the network as soon as it is invoked, not when the
 * LiveData gets an observer; LiveData keeps the last value, so an observer added later still
 * receives it.
 */
class InstructorRepositoryImpl(val localSource: InstructorCacheImpl, val remoteSource: InstructorApiImpl) : InstructorRepository {

    /**
     * Serves the cached menu unless there is none or the caller asks for the network. The
     * anonymous LiveData is needed because LiveData is abstract; emissions go through setValue,
     * which LiveData only permits on the main thread.
     */
    override fun getInstructorMenu(isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>> {
        return object : LiveData<DataWrapper<MenuResponse>>() {
            init {
                val cachedMenu = localSource.instructorMenu
                // In this branch isNetworkPreferred is always false, so the cache result is
                // reported with isSuccess false.
                if (cachedMenu != null && !isNetworkPreferred) {
                    // latestFetch is the time of this read, not the time the menu was stored.
                    value = DataWrapper(result = cachedMenu, error = null, latestFetch = Date(), isSuccess = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
                } else {
                    // Network failures are only printed, so on error the LiveData never emits and
                    // observers wait with no value.
                    remoteSource.instructorMenu
                            .subscribe({ menu ->
                                val newData = DataWrapper(
                                        result = menu.result ?: cachedMenu,
                                        error = menu.service?.error ?: menu.error,
                                        isSuccess = menu.service?.success ?: menu.isSuccess,
                                        dataSource = DATASOURCE.REST
                                )
                                // result falls back to cachedMenu, so a response with no result
                                // keeps the old cached menu. The cache is only cleared when both
                                // are null.
                                localSource.instructorMenu = newData.result
                                value = newData
                            }) { error ->
                                error.printStackTrace()
                            }
                }
            }
        }
    }

    /**
     * Same cache rule as getInstructorMenu, but the response is unpacked the other way round:
     * top-level result, error and isSuccess win over the nested service fields. The cache hit is
     * set at once, before the LiveData is returned.
     */
    override fun getInstructorMenuV2(isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>> {
        val liveData = object : LiveData<DataWrapper<MenuResponse>>() {}
        val cachedMenu = localSource.instructorMenu
        if (cachedMenu != null && !isNetworkPreferred) {
            liveData.value = DataWrapper(result = cachedMenu, error = null, latestFetch = Date(), isSuccess = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
        } else {
            remoteSource.instructorMenuV2
                    .subscribe({ menu ->
                        val newData = DataWrapper(
                                result = menu.result ?: menu.service?.result ?: cachedMenu,
                                error = menu.error ?: menu.service?.error,
                                isSuccess = menu.isSuccess ?: menu.service?.success,
                                dataSource = DATASOURCE.REST
                        )
                        // Writing back newData.result means a response without a result leaves the
                        // existing cached menu in place.
                        localSource.instructorMenu = newData.result
                        liveData.value = newData
                    }) { error ->
                        error.printStackTrace()
                    }
        }
        return liveData
    }

    /**
     * On a cache hit, the schedule is refetched only when now falls in the examination period for
     * the cached courses and the cached copy was fetched outside it. Example: fetched before the
     * period and opened during it leads to a refetch. Outside the period the cache is always
     * served.
     */
    override fun getCurrentSemester(isNetworkPreferred: Boolean): LiveData<DataWrapper<EnrollmentSemester?>> {
        return object : LiveData<DataWrapper<EnrollmentSemester?>>() {
            init {
                val cachedSchedule = localSource.currentSemester
                if (cachedSchedule != null && !isNetworkPreferred) {
                    if (isBetweenExaminationPeriod(Date(), cachedSchedule.courses.toMutableList(), 5, 1)) {
                        // A missing fetch time is treated as now. That puts it in the same period
                        // as the first check, so the cache is served.
                        if (isBetweenExaminationPeriod(localSource.latestCurrentSemesterTime ?: Date(), cachedSchedule.courses.toMutableList(), 5, 1)) {
                            value = DataWrapper(result = cachedSchedule, error = null, latestFetch = localSource.latestCurrentSemesterTime, isSuccess = false, dataSource = DATASOURCE.CACHE)
                        } else {
                            // The cache is updated before the value is set, so a repeat call
                            // inside the period finds the new copy. DataWrapperX only supplies
                            // latestFetch here; no error is carried over.
                            remoteSource.currentSemester
                                    .subscribe({ schedule ->
                                        val scheduleResponse = DataWrapperX(
                                                result = schedule,
                                                isSuccess = true,
                                                dataSource = DATASOURCE.REST
                                        )
                                        localSource.currentSemester = schedule
                                        value = DataWrapper(
                                            result = scheduleResponse.result, isSuccess = scheduleResponse.isSuccess, latestFetch = scheduleResponse.latestFetch, dataSource = scheduleResponse.dataSource)
                                    }) { error ->
                                        error.printStackTrace()
                                    }
                        }
                    } else {
                        // Outside the examination period the cached schedule is served even if it
                        // was fetched long ago.
                        value = DataWrapper(result = cachedSchedule, error = null, latestFetch = localSource.latestCurrentSemesterTime, isSuccess = false, dataSource = DATASOURCE.CACHE)
                    }
                } else {
                    remoteSource.currentSemester
                            .subscribe({ schedule ->
                                val scheduleResponse = DataWrapperX(
                                        result = schedule,
                                        isSuccess = true,
                                        dataSource = DATASOURCE.REST
                                )
                                localSource.currentSemester = schedule
                                value = DataWrapper(
                                    result = scheduleResponse.result, isSuccess = scheduleResponse.isSuccess, latestFetch = scheduleResponse.latestFetch, dataSource = scheduleResponse.dataSource)
                            }) { error ->
                                error.printStackTrace()
                            }
                }
            }
        }
    }

    /**
     * Same freshness rule as getCurrentSemester, but the cache and its fetch time are kept per
     * semesterId. This version has no fallback when no fetch time is stored.
     */
    override fun getScheduleByTerm(semesterId: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<EnrollmentSemester?>> {
        return object : LiveData<DataWrapper<EnrollmentSemester?>>() {
            init {
                val cachedSchedule = localSource.getScheduleByTerm(semesterId)
                if (cachedSchedule != null && !isNetworkPreferred) {
                    if (isBetweenExaminationPeriod(Date(), cachedSchedule.courses.toMutableList(), 5, 1)) {
                        if (isBetweenExaminationPeriod(localSource.getLatestScheduleByTermTime(semesterId), cachedSchedule.courses.toMutableList(), 5, 1)) {
                            value = DataWrapper(result = cachedSchedule, error = null, latestFetch = localSource.getLatestScheduleByTermTime(semesterId), isSuccess = false, dataSource = DATASOURCE.CACHE)
                        } else {
                            remoteSource.getScheduleByTerm(semesterId)
                                    .subscribe({ schedule ->
                                        val scheduleResponse = DataWrapperX(
                                                result = schedule,
                                                isSuccess = true,
                                                dataSource = DATASOURCE.REST
                                        )
                                        // The schedule is saved under semesterId before it is
                                        // emitted.
                                        localSource.saveScheduleByTerm(semesterId, schedule)
                                        value = DataWrapper(
                                                result = scheduleResponse.result, isSuccess = scheduleResponse.isSuccess, latestFetch = scheduleResponse.latestFetch, dataSource = scheduleResponse.dataSource)
                                    }) { error ->
                                        error.printStackTrace()
                                    }
                        }
                    } else {
                        value = DataWrapper(result = cachedSchedule, error = null, latestFetch = localSource.getLatestScheduleByTermTime(semesterId), isSuccess = false, dataSource = DATASOURCE.CACHE)
                    }
                } else {
                    remoteSource.getScheduleByTerm(semesterId)
                            .subscribe({ schedule ->
                                val scheduleResponse = DataWrapperX(
                                        result = schedule,
                                        isSuccess = true,
                                        dataSource = DATASOURCE.REST
                                )
                                localSource.saveScheduleByTerm(semesterId, schedule)

                                value = DataWrapper(
                                    result = scheduleResponse.result, isSuccess = scheduleResponse.isSuccess, latestFetch = scheduleResponse.latestFetch, dataSource = scheduleResponse.dataSource)
                            }) { error ->
                                error.printStackTrace()
                            }
                }
            }
        }
    }

    /**
     * Always fetched from the network. Nothing is read from or written to the cache, so each call
     * sends a new request.
     */
    override fun getScheduleByTermV3(semesterId: Long): LiveData<DataWrapperX<EnrollmentSemester?>> {
        return object : LiveData<DataWrapperX<EnrollmentSemester?>>() {
            init {
                remoteSource.getScheduleByTermV3(semesterId)
                        .subscribe({
                            value = DataWrapperX(result = it.result, isSuccess = true, dataSource = DATASOURCE.REST)
                        }) {
                            it.printStackTrace()
                        }
            }
        }
    }

    /**
     * Always fetched from the network, whatever the value of isNetworkPreferred.
     */
    override fun getScheduleByWeek(semesterId: Long, weekOfYear: Int, isNetworkPreferred: Boolean): LiveData<DataWrapperX<EnrollmentSemester?>> {
        return object : LiveData<DataWrapperX<EnrollmentSemester?>>() {
            init {
                remoteSource.getScheduleByWeek(semesterId, weekOfYear)
                        .subscribe({
                            value = DataWrapperX(result = it.result, isSuccess = true, dataSource = DATASOURCE.REST)
                        }) {
                            it.printStackTrace()
                        }
            }
        }
    }

    /**
     * The whole response object is wrapped as the result, not a nested result field. Nothing is
     * cached.
     */
    override fun getProfile(isNetworkPreferred: Boolean): LiveData<DataWrapper<Instructor?>> {
        return object : LiveData<DataWrapper<Instructor?>>() {
            init {
                remoteSource.profile
                        .subscribe({ profile ->
                            val profileResponse = DataWrapper(
                                    result = profile,
                                    isSuccess = true,
                                    dataSource = DATASOURCE.REST
                            )

                            value = profileResponse
                        }) { error ->
                            error.printStackTrace()
                        }
            }
        }
    }

    override fun listAcademicStatuses(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AcademicStatus>>> {
        return object : LiveData<DataWrapper<List<AcademicStatus>>>() {
            init {
                val cachedAcademicStatuses = localSource.listAcademicStatuses()
                // isSuccess is always false on this path because the branch requires
                // isNetworkPreferred to be false. latestFetch is the read time.
                if (cachedAcademicStatuses != null && !isNetworkPreferred) {
                    value = DataWrapper(result = cachedAcademicStatuses, error = null, latestFetch = Date(), isSuccess = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
                } else {
                    remoteSource.listAcademicStatuses()
                            .subscribe({ academicStatuses ->
                                val academicStatusesResponse = DataWrapper(
                                        result = academicStatuses,
                                        isSuccess = true,
                                        dataSource = DATASOURCE.REST
                                )
                                // The fresh list replaces the cache before it is emitted.
                                localSource.saveAcademicStatuses(academicStatuses)
                                value = DataWrapper(
                                        result = academicStatusesResponse.result, isSuccess = academicStatusesResponse.isSuccess, latestFetch = academicStatusesResponse.latestFetch, dataSource = academicStatusesResponse.dataSource
                                )
                            }) { error ->
                                error.printStackTrace()
                            }
                }
            }
        }
    }

    override fun listAdvisees(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AdviseeListResponse>>> {
        return object : LiveData<DataWrapper<List<AdviseeListResponse>>>() {
            init {
                val cachedAdvisees = localSource.listAdvisees()
                if (cachedAdvisees != null && !isNetworkPreferred) {
                    // Unlike the menu and statuses, latestFetch here is the stored time the
                    // advisees were saved.
                    value = DataWrapper(result = cachedAdvisees, error = null, latestFetch = localSource.latestAdviseeTime, isSuccess = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
                } else {
                    remoteSource.listAdvisees()
                            .subscribe({ advisees ->
                                val adviseesResponse = DataWrapper(
                                        result = advisees,
                                        isSuccess = true,
                                        dataSource = DATASOURCE.REST
                                )
                                localSource.saveAdvisees(advisees)
                                value = DataWrapper(
                                        result = adviseesResponse.result, isSuccess = adviseesResponse.isSuccess, latestFetch = adviseesResponse.latestFetch, dataSource = adviseesResponse.dataSource
                                )
                            }) { error ->
                                error.printStackTrace()
                            }
                }
            }
        }
    }

    /**
     * The request is sent when this function is called. A failure is only printed and leaves the
     * LiveData without a value.
     */
    override fun requestPasscode(code: String): LiveData<DataWrapper<ApiResult?>> {
        val liveData = object : LiveData<DataWrapper<ApiResult?>>() {}
        remoteSource.requestPasscode(code)
                .subscribe({
                    liveData.value = DataWrapper(result = it, isSuccess = true, dataSource = DATASOURCE.REST)
                }) {
                    it.printStackTrace()
                }
        return liveData
    }

}
