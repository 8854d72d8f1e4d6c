package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import unnamed.AttendeeSummaryObserver
import unnamed.EventStaffObserver
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.local.impl.CourseSearchCacheImpl
import whiz.u.library.data.remote.impl.CourseSearchApiImpl
import whiz.u.library.data.repository.CourseSearchRepository

/**
 * This uses the same cache-or-network rule as CourseRepositoryImpl, but network results can be
 * written back to localSource.
 */
internal class CourseSearchRepositoryImpl(private val localSource: CourseSearchCacheImpl,
                                          private val remoteSource: CourseSearchApiImpl) :
        CourseSearchRepository {

    override fun listCoursesV3(isNetworkPreferred: Boolean):
            LiveData<DataWrapperX<List<Course>>> {

        // Serve cached data unless the network is preferred or nothing is cached
        return object : LiveData<DataWrapperX<List<Course>>>() {
            init {
                // null means nothing is cached. An empty list counts as cached and is served as
                // is.
                val courses = localSource.listCoursesV3()
                if (courses != null && !isNetworkPreferred) {
                    val dateTime = localSource.getCourseDateTimeV3()
                    value = DataWrapperX(courses, null,
                            failConnectionRequest = true,
                            dataTime = dateTime,
                            isNetworkPreferred = isNetworkPreferred,
                            datasource = DATASOURCE.CACHE)
                } else {
                    remoteSource.listCoursesV3()
                            .subscribe({
                                // The write happens only when nothing was cached, so a
                                // network-preferred refresh leaves an existing cache untouched.
                                if (courses == null) localSource.cacheCoursesV3(it)
                                // dataTime is read after that write. When a cache already existed
                                // and the network was preferred, it reports that older cache's
                                // time, not this fetch's.
                                value = DataWrapperX(it, null,
                                        dataTime = localSource.getCourseDateTimeV3(),
                                        isNetworkPreferred = isNetworkPreferred,
                                        datasource = DATASOURCE.NETWORK)
                            }, EventStaffObserver.listCoursesV3Error)
                }
            }
        }
    }

    override fun listCourses(semesterId: Long, isNetworkPreferred: Boolean):
            LiveData<DataWrapper<List<Course>>> {

        // Serve cached data unless the network is preferred or nothing is cached
        return object : LiveData<DataWrapper<List<Course>>>() {
            init {
                val courses = localSource.listCourses(semesterId)
                if (courses != null && !isNetworkPreferred) {
                    val courseDate = localSource.getCourseDateTime(semesterId)
                    value = DataWrapper(courses, null, failConnectionRequest = true, dataTime = courseDate, isNetworkPreferred = isNetworkPreferred, datasource = DATASOURCE.CACHE)
                } else {
                    remoteSource.listCourses(semesterId)
                            .subscribe({
                                // The cache and its time are keyed by semesterId, so one
                                // semester's fetch never fills another semester's entry.
                                if (courses == null) localSource.cacheCourses(semesterId, it)
                                value = DataWrapper(it, null,
                                        dataTime = localSource.getCourseDateTime(semesterId),
                                        isNetworkPreferred = isNetworkPreferred,
                                        datasource = DATASOURCE.NETWORK)
                            }, AttendeeSummaryObserver.listCoursesError)
                }
            }
        }
    }
}
