/*
 * Consumes a network response for one of four repository requests, chosen by kind. It parses the
 * JSON data with Gson and publishes a NETWORK-sourced wrapper on the target live data. Kind 0
 * handles guardian menus, 1 instructor academic statuses and 2 tuition fees, and any other kind
 * handles the today timeline. Kinds 0 and 1 accept only status codes 200 to 204 and turn null data
 * into an empty list. Kind 2 clears the repository's tuitionRequested flag and saves nothing. The
 * last kind reads an ApiResponseX and saves the parsed timeline.
 */
package unnamed

import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.AcademicStatus
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Menu
import whiz.u.library.data.entity.TimelineResponse
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.repository.impl.AcademicStatusesLiveData
import whiz.u.library.data.repository.impl.GuardianMenuLiveData
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl
import whiz.u.library.data.repository.impl.TimelineLiveData
import whiz.u.library.data.repository.impl.TodayRepositoryImpl
import whiz.u.library.data.repository.impl.TuitionFeesLiveData
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class RepositoryResultConsumer(
    private val target: Any,
    private val repository: Any,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (kind) {
            0 -> {
                val target = target as GuardianMenuLiveData
                val repository = repository as GuardianRepositoryImpl
                val response = it as ApiResponse?
                val list = if (response != null && response.statusCode in 200 until 205) {
                    // The range 200 until 205 covers 200 to 204. A 204 is parsed, while a 205 or
                    // 404 leaves list null and publishes only the error.
                    try {
                        with(GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()) {
                            // When data is null, Gson returns null and asList throws, which lands
                            // in the catch. The elvis below then turns that case into an empty
                            // list.
                            ArrayList(fromJson(response.data, Array<Menu>::class.java).asList())
                        }
                    } catch (e: Exception) {
                        // Missing data becomes an empty list, which is saved and published; a parse
                        // failure gives null, so the saved menu is kept.
                        null
                    } ?: if (response.data == null) emptyList<Menu>() else null
                } else null
                // An empty list is saved too, so a 2xx response with no data is stored as zero
                // menus.
                list?.apply { repository.localSource.saveGuardianMenu(list) }
                // preferNetwork is false only for guardian menus; every other kind publishes true.
                target.value = DataWrapper(
                    data = list,
                    error = response!!.error,
                    latestUpdatedAt = Date(),
                    preferNetwork = false,
                    dataSource = DATASOURCE.NETWORK
                )
            }
            // Same flow as kind 0, including the null-data trace through the catch to an empty
            // list, but for academic statuses.
            1 -> {
                val target = target as AcademicStatusesLiveData
                val repository = repository as InstructorRepositoryImpl
                val response = it as ApiResponse?
                val list = if (response != null && response.statusCode in 200 until 205) {
                    try {
                        with(GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()) {
                            ArrayList(fromJson(response.data, Array<AcademicStatus>::class.java).asList())
                        }
                    } catch (e: Exception) {
                        null
                    } ?: if (response.data == null) emptyList<AcademicStatus>() else null
                } else null
                list?.apply { repository.localSource.saveAcademicStatuses(list) }
                target.value = DataWrapper(
                    data = list,
                    error = response!!.error,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )
            }
            2 -> {
                // In this case the repository is passed first and the live data second.
                val repository = target as PaymentRepositoryImpl
                val target = this.repository as TuitionFeesLiveData
                val response = it as ApiResponse
                // The flag is cleared first, so it is reset on every response, whatever its status
                // or data.
                repository.tuitionRequested = false
                // There is no status-code check here: any non-null data is parsed, and a parse
                // failure is logged and leaves data null.
                val data = if (response.data != null) {
                    try {
                        with(GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()) {
                            fromJson(response.data, Tuition::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
                // Nothing is saved in this branch, and localDataAvailable is always false for
                // tuition wrappers.
                target.value = DataWrapper(
                    data = data,
                    error = response.error,
                    localDataAvailable = false,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )
            }
            else -> {
                val target = target as TimelineLiveData
                val repository = repository as TodayRepositoryImpl
                val response = it as ApiResponseX
                // There is no status or null check before parsing. A null data string gives a null
                // timeline without an exception, and malformed JSON is logged and also gives null.
                val timeline = try {
                    with(GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()) {
                        fromJson(response.data, TimelineResponse::class.java)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                timeline?.apply {
                    // The timeline is passed to the store together with the day read from the
                    // parsed timeline itself.
                    repository.localSource.saveTimeline(this, timeline.day)
                }
                // The whole ApiResponseX goes in as error, even when the timeline parsed
                // successfully.
                target.value = DataWrapperX(
                    data = timeline,
                    error = response,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK
                )
            }
        }
    }
}
