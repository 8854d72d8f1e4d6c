/*
 * Turns a section list reply for one session and course into a local save and a LiveData update. A
 * status from 200 to 204 with a JSON array body gives a mutable list. Each section is then given
 * this courseId and saved under sessionId and courseId. The posted wrapper carries the stored
 * update time, whether local data existed before, and forceRefresh as preferNetwork.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Section
import whiz.u.library.data.repository.impl.SectionRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class SectionListConsumer(
    @JvmField val liveData: MutableLiveData<DataWrapper<List<Section>>>,
    @JvmField val existingSections: List<Section>?,
    @JvmField val repository: SectionRepositoryImpl,
    @JvmField val sessionId: Long,
    @JvmField val courseId: Long,
    @JvmField val forceRefresh: Boolean
) : Consumer<ApiResponse> {
    override fun accept(response: ApiResponse) {
        val sections = response?.let {
            val status = it.statusCode
            // Only 200 through 204 count as success, so a 206 or a 404 gives null sections:
            // nothing is saved, and the error is still posted.
            if(status in 200..204) {
                // run yields null both for a missing body and for a failed parse, so the elvis
                // below checks data again to tell the two apart.
                response.data?.run {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(this, Array<Section>::class.java)
                            .toMutableList()
                    } catch (e: Exception) {
                        // A body that fails to parse gives null sections, so nothing is saved.
                        // A missing body becomes an empty list, and that empty list is still saved.
                        null
                    }
                } ?: if (response.data == null) emptyList() else null
            } else null
        }
        sections?.run {
            forEach{
                // Every parsed section is given this request's courseId, whatever the body held,
                // before the list is saved.
                it.courseId = courseId
            }
            repository.localSource.saveSections(sessionId, courseId, this)
        }
        // This is posted on failure as well. latestUpdatedAt is read after the save step.
        liveData.setValue(
            DataWrapper(
                sections,
                response.error,
                latestUpdatedAt = repository.localSource.getSectionDateTime(sessionId, courseId),
                localDataAvailable = existingSections != null,
                dataSource = DATASOURCE.NETWORK,
                preferNetwork = forceRefresh,
            )
        )
    }
}
