/*
 * Provides a student's enrollment schedules as LiveData from two sources. The weekly and
 * all-classes requests go to the network whatever isNetworkPreferred says, and they hand results
 * to consumers from unnamed. The current and per-semester schedules read the cache first and fall
 * back to the network when it is empty or the network is preferred. The current schedule saves a
 * fetched result itself, while the per-semester path passes its fetch to
 * EnrollmentSemesterConsumer together with this repository, the semester and the cached value.
 * Each LiveData does its cache read or starts its request in init.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import unnamed.EnrollmentSemesterConsumer
import unnamed.EventImageObserver
import unnamed.EventStaffObserver
import unnamed.FacultyAttendeeObserver
import unnamed.ResponseConsumer4
import unnamed.ResponseDispatchConsumer
import unnamed.StaffObserver
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.local.impl.EnrollmentCacheImpl
import whiz.u.library.data.remote.impl.EnrollmentApiImpl
import whiz.u.library.data.repository.EnrollmentRepository

/**
 * Both sources are public properties, so code outside this class, such as a consumer handed this
 * repository, can reach them.
 */
class EnrollmentRepositoryImpl(val localSource: EnrollmentCacheImpl,
                                        val remoteSource: EnrollmentApiImpl) : EnrollmentRepository {

    override fun getStudentScheduleByWeek(semesterId: Long, weekOfYear: Int, isNetworkPreferred: Boolean):
            LiveData<DataWrapperX<EnrollmentSemester>> {
        return object : EnrollmentRepositoryImplGetStudentScheduleByWeek1() {
            init {
                // semesterId and weekOfYear go straight to the remote call without any range check
                // here.
                remoteSource.getStudentScheduleByWeek(semesterId, weekOfYear)
                        .subscribe(ResponseDispatchConsumer(this, 8), StaffObserver.getStudentScheduleByWeekError)
            }
        }
    }

    override fun getStudentAllClasses(semesterId: Long, isNetworkPreferred: Boolean):
            LiveData<DataWrapperX<EnrollmentSemester>> {
        return object : EnrollmentRepositoryImplGetStudentAllClasses1() {
            init {
                remoteSource.getStudentAllClasses(semesterId)
                        .subscribe(ResponseConsumer4(this, 7), EventStaffObserver.getStudentAllClassesError)
            }
        }
    }

    override fun getStudentCurrentSchedule(isNetworkPreferred: Boolean):
            LiveData<DataWrapper<EnrollmentSemester>> {
        return object : LiveData<DataWrapper<EnrollmentSemester>>() {
            init {
                // Read once; the callback tests this captured value to decide whether to save the
                // fetched schedule.
                val classes = localSource.getCurrentSchedule()
                if (classes != null && !isNetworkPreferred) {
                    val dateTime = localSource.getCurrentScheduleDateTime()
                    value = DataWrapper(classes, null,
                            latestUpdatedAt = dateTime,
                            preferNetwork = isNetworkPreferred,
                            dataSource = DATASOURCE.CACHE)
                } else {
                    remoteSource.getStudentCurrentSchedule()
                            .subscribe({
                                val schedule = DataWrapper.response<EnrollmentSemester>(it).data
                                // A null data field is not saved, so the cache stays empty and the
                                // next call goes to the network again. When a cache already
                                // exists, the fetched schedule is not written at all.
                                if (classes == null) schedule?.let(localSource::saveCurrentSchedule)
                                // latestUpdatedAt is read after that write, so it is this fetch's time
                                // only when the cache was empty.
                                value = DataWrapper(schedule, null,
                                        latestUpdatedAt = localSource.getCurrentScheduleDateTime(),
                                        dataSource = DATASOURCE.NETWORK,
                                        localDataAvailable = true)
                            }, EventImageObserver.getStudentCurrentScheduleError)
                }
            }
        }
    }

    override fun getStudentSchedule(semester: String, isNetworkPreferred: Boolean):
            LiveData<DataWrapper<EnrollmentSemester>> {
        return object : MutableLiveData<DataWrapper<EnrollmentSemester>>() {
            init {
                // The cache is keyed by semester, and the cache branch carries no latestUpdatedAt.
                val classes = localSource.getSchedule(semester)
                if (classes != null && !isNetworkPreferred) {
                    value = DataWrapper(classes, null,
                            dataSource = DATASOURCE.CACHE)
                } else {
                    // The remote call takes no semester. EnrollmentSemesterConsumer caches the
                    // whole list and hands on the given semester's entry.
                    remoteSource.listStudentSchedules()
                            .subscribe(EnrollmentSemesterConsumer(this, classes, this@EnrollmentRepositoryImpl, semester),
                                    FacultyAttendeeObserver.getStudentScheduleError)
                }
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class EnrollmentRepositoryImplGetStudentAllClasses1 : MutableLiveData<DataWrapperX<EnrollmentSemester>>()
open class EnrollmentRepositoryImplGetStudentScheduleByWeek1 : MutableLiveData<DataWrapperX<EnrollmentSemester>>()
