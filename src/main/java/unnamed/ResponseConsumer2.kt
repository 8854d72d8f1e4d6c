/*
 * Handles a network response for one of three repository calls, chosen by kind: course search (0),
 * instructor menu (1) or student menu (any other value). It parses the response's data with Gson,
 * saves a usable result through the repository's local source, then posts a wrapper to the
 * LiveData. The wrapper marks whether cached data existed and that the data came from the network.
 * The three untyped fields hold different objects for each kind, so each branch casts them back in
 * its own order.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.repository.impl.CourseSearchRepositoryImpl
import whiz.u.library.data.repository.impl.GetInstructorMenuV2Callback
import whiz.u.library.data.repository.impl.GetStudentMenuV2Callback
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.data.repository.impl.ListCoursesV3Callback
import whiz.u.library.data.repository.impl.StudentRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class ResponseConsumer2 : Consumer<Any?> {
    /**
     * This constructor always sets kind 0. cachedCourses may be null.
     */
    constructor(repository: CourseSearchRepositoryImpl, liveData: ListCoursesV3Callback, cachedCourses: List<*>?,
                fromCache: Boolean) {
        kind = 0
        owner2 = repository
        menu2 = liveData
        extra2 = cachedCourses
        fromCacheH = fromCache
    }

    /**
     * For kind 0 this holds the repository; for the menu kinds it holds the LiveData.
     */
    private var owner2: Any? = null
    /**
     * Holds the LiveData for kind 0 and the cached menu for the menu kinds.
     */
    private var menu2: Any? = null
    /**
     * Holds the cached course list for kind 0 and the matching repository for the menu kinds.
     */
    private var extra2: Any? = null
    private var kind: Int
    /**
     * Passed unchanged into every posted wrapper.
     */
    private var fromCacheH: Boolean

    /**
     * The caller's kind selects instructor (1) or student (other), and owner must be the
     * repository of that same kind or the cast in accept fails.
     */
    constructor(data: LiveData<*>, response: MenuResponse?, fromCache: Boolean, owner: Any?, kind: Int) {
        this.kind = kind
        owner2 = data
        menu2 = response
        extra2 = owner
        fromCacheH = fromCache
    }

    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val repository = owner2 as CourseSearchRepositoryImpl
                val liveData = menu2 as ListCoursesV3Callback
                // Only whether this is non-null is used, as the cache flag in the wrapper.
                val cachedCourses = extra2 as List<*>?
                val response = t as ApiResponseX
                val data = response.data
                var courses: ArrayList<Course>? = null
                // Malformed JSON, or a null parse result checked against the non-null type, throws
                // here and is caught, so courses stays null.
                try {
                    val parsed: Array<Course> = GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(data, Array<Course>::class.java)
                    courses = ArrayList(parsed.asList())
                } catch (e: Exception) {
                    // Unparsable data leaves the course list null
                }
                // An empty or unparsed list skips the save but is still posted below.
                if (!courses.isNullOrEmpty()) {
                    repository.localSource.saveCoursesV3(courses)
                }
                // Posts the parsed list (possibly null), the whole response, null, the cache flag,
                // the stored course time read back from localSource, fromCacheH and NETWORK.
                liveData.value = DataWrapperX(courses, response, null, cachedCourses != null,
                        repository.localSource.getCourseDateTimeV3(), fromCacheH, DATASOURCE.NETWORK)
            }
            else -> {
                // Kind 1 is the instructor menu; every other non-zero kind is the student menu.
                when (kind) {
                    1 -> {
                        val liveData = owner2 as GetInstructorMenuV2Callback
                        val cachedMenu = menu2 as MenuResponse?
                        val repository = extra2 as InstructorRepositoryImpl
                        val response = t as ApiResponse
                        val data = response.data
                        var menu: MenuResponse? = null
                        // Null data skips parsing. A parse failure is printed and leaves menu
                        // null.
                        if (data != null) {
                            try {
                                menu = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                        .fromJson(data, MenuResponse::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Only a parsed menu is saved, but a null menu is still posted.
                        if (menu != null) {
                            repository.localSource.saveInstructorMenu(menu)
                        }
                        // Unlike kind 0, this posts the response's error and status code and the
                        // current time.
                        liveData.value = DataWrapper(menu, response.error, response.statusCode, cachedMenu != null,
                                Date(), fromCacheH, DATASOURCE.NETWORK)
                    }
                    else -> {
                        val liveData = owner2 as GetStudentMenuV2Callback
                        val cachedMenu = menu2 as MenuResponse?
                        val repository = extra2 as StudentRepositoryImpl
                        val response = t as ApiResponse
                        val data = response.data
                        var menu: MenuResponse? = null
                        if (data != null) {
                            try {
                                menu = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                        .fromJson(data, MenuResponse::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (menu != null) {
                            // Same steps as kind 1, except the menu is saved through the student
                            // repository.
                            repository.localSource.saveStudentMenu(menu)
                        }
                        liveData.value = DataWrapper(menu, response.error, response.statusCode, cachedMenu != null,
                                Date(), fromCacheH, DATASOURCE.NETWORK)
                    }
                }
            }
        }
    }

}
