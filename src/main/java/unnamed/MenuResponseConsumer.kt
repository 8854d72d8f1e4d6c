/*
 * Handles the network ApiResponse for a menu request. It parses the JSON data into a MenuResponse,
 * saves a successful parse through the repository and publishes a NETWORK-sourced DataWrapper on
 * the given live data. Kind 0 uses the instructor live data and repository, and any other kind
 * uses the student ones. The two branches are otherwise identical. The earlier response and the
 * fromCache flag are captured at construction and only set flags on the published wrapper.
 * LiveData's value setter requires the main thread, so this consumer must be run there.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.repository.impl.InstructorMenuLiveData
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.data.repository.impl.StudentMenuLiveData
import whiz.u.library.data.repository.impl.StudentRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class MenuResponseConsumer(
    private val liveData: LiveData<*>,
    private val response: MenuResponse?,
    private val fromCache: Boolean,
    private val repository: Any,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (kind) {
            0 -> {
                val liveData = liveData as InstructorMenuLiveData
                val response = response
                val fromCache = fromCache
                val repository = repository as InstructorRepositoryImpl
                val networkResponse = it as ApiResponse
                // Null data skips parsing. Malformed JSON is caught and logged. Both cases give
                // null, so nothing is saved, but a wrapper still goes out with the response's
                // error and status code.
                val data = if (networkResponse.data != null) {
                    try {
                        // A new Gson instance is built for every response, using the same date
                        // pattern as the other consumers in this package.
                        with(GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()) {
                            fromJson(networkResponse.data, MenuResponse::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
                // Only a parsed menu is saved, so the stored copy is left untouched when data is
                // null or fails to parse.
                data?.apply { repository.localSource.saveInstructorMenu(data) }
                // localDataAvailable is true only when an earlier response was supplied; preferNetwork
                // mirrors fromCache.
                liveData.value = DataWrapper(
                    data = data,
                    error = networkResponse.error,
                    statusCode = networkResponse.statusCode,
                    localDataAvailable = (response != null),
                    latestUpdatedAt = Date(),
                    preferNetwork = (fromCache),
                    dataSource = DATASOURCE.NETWORK
                )
            }
            else -> {
                // The student branch mirrors the instructor one above except for the live data
                // type, the repository type and the save method.
                val liveData = liveData as StudentMenuLiveData
                val response = response
                val fromCache = fromCache
                val repository = repository as StudentRepositoryImpl
                val networkResponse = it as ApiResponse
                val data = if (networkResponse.data != null) {
                    try {
                        with(GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()) {
                            fromJson(networkResponse.data, MenuResponse::class.java)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
                data?.apply { repository.localSource.saveStudentMenu(data) }
                // latestUpdatedAt is the moment this response was handled on the device, not a
                // time taken from the payload.
                liveData.value = DataWrapper(
                    data = data,
                    error = networkResponse.error,
                    statusCode = networkResponse.statusCode,
                    localDataAvailable = (response != null),
                    latestUpdatedAt = Date(),
                    preferNetwork = (fromCache),
                    dataSource = DATASOURCE.NETWORK
                )
            }
        }
    }
}
