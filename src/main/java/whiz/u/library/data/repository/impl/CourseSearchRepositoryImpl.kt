/*
 * Serves course search results from two lists: one keyed by semester and one V3 list with no key.
 * Both choose between cache and network the same way: a non-null cached list with no network
 * preference is set as the value at once, and otherwise the remote call runs. A successful fetch
 * is written back to localSource, but only when the cache was empty, and the value's timestamp is
 * then read from the cache. Building each returned LiveData is what triggers the cache read or the
 * request.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.AttendeeSummaryObserver
import unnamed.EventStaffObserver
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.local.impl.CourseSearchCacheImpl
import whiz.u.library.data.remote.impl.CourseSearchApiImpl
import whiz.u.library.data.repository.CourseSearchRepository
import whiz.u.library.extension.transformDataList

class CourseSearchRepositoryImpl(val localSource: CourseSearchCacheImpl,
                                          private val remoteSource: CourseSearchApiImpl) :
        CourseSearchRepository {

    override fun listCoursesV3(isNetworkPreferred: Boolean):
            LiveData<DataWrapperX<List<Course>>> {

        // Serve cached data unless the network is preferred or nothing is cached
        return object : LiveData<DataWrapperX<List<Course>>>() {
            init {
                // Captured once; the network callback tests this same value, not a fresh read, to
                // decide whether to save.
                val courses = localSource.listCoursesV3()
                if (courses != null && !isNetworkPreferred) {
                    val dateTime = localSource.getCourseDateTimeV3()
                    value = DataWrapperX(courses, null,
                            localDataAvailable = true,
                            latestUpdatedAt = dateTime,
                            preferNetwork = isNetworkPreferred,
                            dataSource = DATASOURCE.CACHE)
                } else {
                    remoteSource.listCoursesV3()
                            .subscribe({ response ->
                                val remoteCourses = response.transformDataList(Array<Course>::class.java)
                                if (courses == null) localSource.saveCoursesV3(remoteCourses.orEmpty())
                                // latestUpdatedAt is read after that write. When a cache already existed
                                // and the network was preferred, it reports that older cache's
                                // time, not this fetch's.
                                value = DataWrapperX(remoteCourses, response,
                                        latestUpdatedAt = localSource.getCourseDateTimeV3(),
                                        preferNetwork = isNetworkPreferred,
                                        dataSource = DATASOURCE.NETWORK)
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
                // Follows the same pattern as listCoursesV3, but cache reads, times and saves are
                // all keyed by semesterId, so each semester is cached and refreshed on its own.
                val courses = localSource.listCourses(semesterId)
                if (courses != null && !isNetworkPreferred) {
                    val courseDate = localSource.getCourseDateTime(semesterId)
                    value = DataWrapper(courses, null, localDataAvailable = true, latestUpdatedAt = courseDate, preferNetwork = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
                } else {
                    remoteSource.listCourses(semesterId)
                            .subscribe({ response ->
                                val remoteCourses = response.transformDataList(Array<Course>::class.java)
                                // Example: the first request for semester 12 finds no cache,
                                // fetches, saves the list under 12 and reports the time read back
                                // for 12. With a cache present and isNetworkPreferred true,
                                // nothing is saved and the older time for 12 is reported.
                                if (courses == null) localSource.saveCourses(semesterId, remoteCourses.orEmpty())
                                value = DataWrapper(remoteCourses, response.error,
                                        latestUpdatedAt = localSource.getCourseDateTime(semesterId),
                                        preferNetwork = isNetworkPreferred,
                                        dataSource = DATASOURCE.NETWORK)
                            }, AttendeeSummaryObserver.listCoursesError)
                }
            }
        }
    }
}

/**
 * Open so that it can be subclassed; it adds no members of its own to MutableLiveData.
 */
open class ListCoursesV3Callback : MutableLiveData<DataWrapperX<List<Course>>>()
