/*
 * Exposes course flagging and course listing as LiveData, each call building a fresh
 * MutableLiveData whose init block starts its work at once, before any observer attaches. Flag,
 * delete and list-flagged go only to remoteSource. listAllCourses first reads localSource and then
 * either sets the cached list immediately or fetches from the network. Success values are wrapped
 * in a DataWrapper and stored as the LiveData value, while failures go to shared error handlers
 * from unnamed. Because LiveData keeps its last value, an observer added after the response still
 * receives it.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.DeleteStaffObserver
import unnamed.ErrorConsumer
import unnamed.RegisteredEventsObserver
import unnamed.ResponseConsumer
import unnamed.TicketObserver
import whiz.u.library.data.entity.AdvisingInfo
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.local.impl.CourseCacheImpl
import whiz.u.library.data.remote.impl.CourseApiImpl
import whiz.u.library.data.repository.CourseRepository

/**
 * Only listAllCourses uses localSource, and it only reads from it: no method here writes to the
 * cache.
 */
class CourseRepositoryImpl(private val localSource: CourseCacheImpl,
                                    private val remoteSource: CourseApiImpl) :
        CourseRepository {

    override fun flagCourse(studentId: Long, semesterId: Long, courseId: Long, flaggedType: String):
            LiveData<DataWrapper<ApiResult>> {

        // Each call returns a new object and sends a new request, so calling this twice sends two
        // flag requests.
        return object : MutableLiveData<DataWrapper<ApiResult>>() {
            init {
                remoteSource.flagCourse(studentId, semesterId, courseId, flaggedType)
                        .subscribe({
                            value = DataWrapper.response(it)
                        }, ErrorConsumer.flagCourseError)
            }
        }

    }

    override fun deleteFlaggedCourse(id: Long):
            LiveData<DataWrapper<ApiResult>> {

        return object : MutableLiveData<DataWrapper<ApiResult>>() {
            init {
                remoteSource.deleteFlaggedCourse(id)
                        .subscribe({
                            value = DataWrapper.response(it)
                        }, DeleteStaffObserver.deleteFlaggedCourseError)
            }
        }

    }

    override fun listFlaggedCourses(semesterId: Long, studentId: Long):
            LiveData<DataWrapper<AdvisingInfo>> {

        return object : MutableLiveData<DataWrapper<AdvisingInfo>>() {
            init {
                // Success is handled by ResponseConsumer, which is given this LiveData and a
                // number, rather than by an inline lambda as in the two methods above.
                remoteSource.listFlaggedCourses(semesterId, studentId)
                        .subscribe(ResponseConsumer(this, 8), TicketObserver.listFlaggedCoursesError)
            }
        }

    }

    override fun listAllCourses(studentId: Long, isNetworkPreferred: Boolean):
            LiveData<DataWrapper<List<Course>>> {

        // Serve cached data unless the network is preferred or nothing is cached
        return object : MutableLiveData<DataWrapper<List<Course>>>() {
            init {
                // Read once here; both the branch test below and the statusCode choice inside the
                // network callback use this captured value, not a fresh read.
                val courses = localSource.listAllCourses(studentId)
                // The cached value is set synchronously inside init, so it is already present when
                // the first observer attaches. An empty but non-null list still counts as cached.
                if (courses != null && !isNetworkPreferred) {
                    val courseDate = localSource.getLatestAllCourseTime(studentId)
                    value = DataWrapper(courses, null, localDataAvailable = true, latestUpdatedAt = courseDate, preferNetwork = isNetworkPreferred, dataSource = DATASOURCE.CACHE)
                } else {
                    // Example: a student with a cached list and isNetworkPreferred true lands here
                    // and gets statusCode 2. A later call with isNetworkPreferred false still
                    // returns the older cached list.
                    remoteSource.listAllCourses(studentId)
                            .subscribe({
                                // statusCode is 1 when nothing was cached and 2 when a cache
                                // existed but the network was preferred. Only the first case
                                // carries the cache time. This path does not write the network
                                // result to localSource.
                                if (courses == null) value = DataWrapper(DataWrapper.response<List<Course>>(it).data, it.error,
                                        latestUpdatedAt = localSource.getLatestAllCourseTime(studentId),
                                        preferNetwork = isNetworkPreferred,
                                        dataSource = DATASOURCE.NETWORK,
                                        statusCode = 1)
                                else value = DataWrapper(DataWrapper.response<List<Course>>(it).data, it.error,
                                        preferNetwork = isNetworkPreferred,
                                        dataSource = DATASOURCE.NETWORK,
                                        statusCode = 2)
                            }, RegisteredEventsObserver.listAllCoursesError)
                }
            }
        }
    }
}
