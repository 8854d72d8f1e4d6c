/*
 * Two RxJava consumers turn a network ApiResponse into a course list, save it locally and publish
 * a DataWrapper to LiveData. Each one parses the body with Gson only for status 200 to 204, turns
 * null strings into empty ones through NullStringToEmptyAdapterFactory, and reads dates as
 * yyyy-MM-dd'T'HH:mm:ss. A parsed list is saved before the wrapper is built, so the update time is
 * read after the save. A failed status or parse leaves the data null and skips the save.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.data.repository.impl.CourseSearchRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.isBetweenExaminationPeriod
import java.util.Date

/**
 * localExaminationCourses is a Kotlin Ref, and a non-null element means a cached list existed when
 * the request began.
 */
class CourseListResponseConsumer(
        private val target: MutableLiveData<DataWrapper<List<EnrollmentCourse>>>,
        private val source: AdviseeRepositoryImpl,
        private val semesterId: Long,
        private val localExaminationCourses: Ref.ObjectRef<*>,
        private val clearError: Boolean
):Consumer<ApiResponse?>{
    override fun accept(response: ApiResponse?) {
        // Status codes 200..204 count as success
        val body = if (response != null && response.statusCode in 200..204) {
            try {
                // A null data field gives an empty list, not null, so an empty success is still
                // saved and published.
                response.data?.let { data ->
                    GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                        .fromJson(data, Array<EnrollmentCourse>::class.java).asList()?.toMutableList()
                } ?: emptyList()
            } catch (e: Exception) {
                // A parse failure gives null, so the cached courses are kept.
                null
            }
        } else {
            null
        }

        if (body != null) {
            // The week id is 1 when the current date passes isBetweenExaminationPeriod with the
            // parsed courses and the arguments 5 and 1, and 5 otherwise. It is stored with the
            // courses.
            val weekId =
                if (Date().isBetweenExaminationPeriod(
                        body.toMutableList(),
                        5,
                        1
                    )
                )
                    1L
                else
                    5L
            source.localSource.saveExaminationCourses(semesterId, body, weekId)
        }

        // The wrapper is published on success and on failure alike. It carries the response error,
        // localDataAvailable from the cached-list check and preferNetwork from clearError.
        target.value = DataWrapper(
            data = body,
            error = response!!.error,
            latestUpdatedAt = source.localSource.getLatestExaminationCourseTime(semesterId),
            localDataAvailable = localExaminationCourses.element != null,
            preferNetwork = clearError,
            dataSource = DATASOURCE.NETWORK
        )
    }
}

/**
 * This is the course-search form of the same flow. A non-null localCourses marks that a cached
 * list existed.
 */
class CourseSearchResponseConsumer(
    private val target: MutableLiveData<DataWrapper<List<Course>>>,
    private val localCourses: List<*>?,
    private val source: CourseSearchRepositoryImpl,
    private val semesterId: Long,
    private val clearError: Boolean
):Consumer<ApiResponse?>{
    override fun accept(response: ApiResponse?) {
        // Status codes 200..204 count as success
        val body = if (response != null && response.statusCode in 200..204) {
            try {
                response.data?.let { data ->
                    GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                        .fromJson(data, Array<Course>::class.java).asList()?.toMutableList()
                } ?: emptyList()
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (body != null) source.localSource.saveCourses(semesterId, body)

        target.value = DataWrapper(
            data = body,
            error = response!!.error,
            latestUpdatedAt = source.localSource.getCourseDateTime(semesterId),
            localDataAvailable = localCourses != null,
            preferNetwork = clearError,
            dataSource = DATASOURCE.NETWORK
        )
    }
}
