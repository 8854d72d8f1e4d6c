/*
 * Turns a network response with a section's prerequisites into a list, saves it through the
 * repository's local source, and posts the outcome to LiveData. On a success status the JSON body
 * is parsed with Gson. The wrapper is marked NETWORK, carries the response error and records
 * whether a cached list was passed in.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Prerequisite
import whiz.u.library.data.repository.impl.SectionRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class PrerequisiteResponseConsumer(
    private val owner: MutableLiveData<DataWrapper<List<Prerequisite>>>,
    private val cachedList: List<Prerequisite>?,
    private val repository: SectionRepositoryImpl,
    private val sectionId: Long,
) : Consumer<ApiResponse> {

    companion object {
        private const val PATTERN_DATE_FORMAT_API = "yyyy-MM-dd'T'HH:mm:ss"
    }

    override fun accept(data: ApiResponse) {
        // The range is inclusive, so 204 counts as success while 205 or 304 yield null.
        val prerequisiteList: List<Prerequisite>? = if (data.statusCode in 200..204) {
            // If the body is null, let is skipped and the elvis check gives an empty list. If
            // parsing throws, let gives null, the body is non-null, and the result stays null.
            data.data?.let {
                try {
                    // The date pattern has no zone offset, so timestamps are read without one.
                    val gson = GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat(PATTERN_DATE_FORMAT_API)
                        .create()
                    val response = gson.fromJson(
                        it,
                        Array<Prerequisite>::class.java
                    )
                    // Copying into an ArrayList keeps the saved list apart from the parsed array.
                    ArrayList(response.asList())
                } catch (ex: Exception) {
                    // Unparseable body leaves the list null so the cached list is kept
                    null
                }
            } ?: if (data.data == null) emptyList() else null

        } else null

        // Saving happens for every success status, including empty bodies, but not unparseable ones.
        prerequisiteList?.let {
            repository.localSource.savePrerequisites(sectionId, it)
        }

        // latestUpdatedAt is the moment of handling, not a server time, and the error is passed on
        // even for success statuses.
        val responseData = DataWrapper(
            data = prerequisiteList,
            error = data.error,
            latestUpdatedAt = Date(),
            dataSource = DATASOURCE.NETWORK,
            localDataAvailable = (cachedList != null)
        )

        // MutableLiveData.setValue must run on the main thread, so this consumer has to be
        // observed there.
        owner.value = responseData
    }
}
