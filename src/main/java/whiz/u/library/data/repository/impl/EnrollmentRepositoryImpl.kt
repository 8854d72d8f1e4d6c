package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import unnamed.EventImageObserver
import unnamed.EventStaffObserver
import unnamed.FacultyAttendeeObserver
import unnamed.StaffObserver
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.local.impl.EnrollmentCacheImpl
import whiz.u.library.data.remote.impl.EnrollmentApiImpl
import whiz.u.library.data.repository.EnrollmentRepository

internal class EnrollmentRepositoryImpl(val localSource: EnrollmentCacheImpl,
                                        val remoteSource: EnrollmentApiImpl) : EnrollmentRepository {

    override fun getStudentScheduleByWeek(semesterId: Long, weekOfYear: Int, isNetworkPreferred: Boolean):
            LiveData<DataWrapperX<EnrollmentSemester>> {
        return object : LiveData<DataWrapperX<EnrollmentSemester>>() {
            init {
                // semesterId and weekOfYear are passed through unchecked, and the result is never
                // cached.
                remoteSource.getStudentScheduleByWeek(semesterId, weekOfYear)
                        .subscribe({
                            value = DataWrapperX(it, null)
                        }, StaffObserver.getStudentScheduleByWeekError)
            }
        }
    }

    override fun getStudentAllClasses(semesterId: Long, isNetworkPreferred: Boolean):
            LiveData<DataWrapperX<EnrollmentSemester>> {
        return object : LiveData<DataWrapperX<EnrollmentSemester>>() {
            init {
                remoteSource.getStudentAllClasses(semesterId)
                        .subscribe({
                            value = DataWrapperX(it, null)
                        }, EventStaffObserver.getStudentAllClassesError)
            }
        }
    }

    override fun getStudentCurrentSchedule(isNetworkPreferred: Boolean):
            LiveData<DataWrapper<EnrollmentSemester>> {
        return object : LiveData<DataWrapper<EnrollmentSemester>>() {
            init {
                // null means nothing is cached and forces a network fetch.
                val classes = localSource.getCurrentSchedule()
                if (classes != null && !isNetworkPreferred) {
                    val dateTime = localSource.getCurrentScheduleDateTime()
                    value = DataWrapper(classes, null,
                            dataTime = dateTime,
                            isNetworkPreferred = isNetworkPreferred,
                            datasource = DATASOURCE.CACHE)
                } else {
                    remoteSource.getStudentCurrentSchedule()
                            .subscribe({
                                // The network result is written only when nothing was cached, so a
                                // network-preferred call does not replace an existing cache.
                                if (classes == null) localSource.cacheCurrentSchedule(it)
                                // dataTime is read after that write, so it is this fetch's time
                                // only when the cache was empty.
                                value = DataWrapper(it, null,
                                        dataTime = localSource.getCurrentScheduleDateTime(),
                                        datasource = DATASOURCE.NETWORK,
                                        failConnectionRequest = true)
                            }, EventImageObserver.getStudentCurrentScheduleError)
                }
            }
        }
    }

    override fun getStudentSchedule(semester: String, isNetworkPreferred: Boolean):
            LiveData<DataWrapper<EnrollmentSemester>> {
        return object : LiveData<DataWrapper<EnrollmentSemester>>() {
            init {
                // The cache is keyed by semester, and the cache branch carries no dataTime.
                val classes = localSource.getSchedule(semester)
                if (classes != null && !isNetworkPreferred) {
                    value = DataWrapper(classes, null,
                            datasource = DATASOURCE.CACHE)
                } else {
                    // The remote call takes no semester. Its whole result is stored under the
                    // given semester key, and only when that key had nothing cached.
                    remoteSource.listStudentSchedules()
                            .subscribe({
                                if (classes == null) localSource.cacheSchedule(semester, it)

                                // networkCalls is always 2 on this path, whether or not a cache
                                // existed.
                                value = DataWrapper(it, null,
                                        dataTime = localSource.getScheduleDateTime(semester),
                                        datasource = DATASOURCE.NETWORK,
                                        networkCalls = 2)
                            }, FacultyAttendeeObserver.getStudentScheduleError)
                }
            }
        }
    }
}
