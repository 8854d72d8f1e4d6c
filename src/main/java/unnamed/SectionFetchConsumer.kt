/*
 * Consumes a section list response: JSON data from a 200..204 response is parsed into Sections,
 * the whole list is cached under primaryId and secondaryId, and the one section matching sectionId
 * is set on the live data as a network result, together with the response's error and the stored
 * section time.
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

class SectionFetchConsumer(
    private val liveData: MutableLiveData<DataWrapper<Section>>,
    private val repository: SectionRepositoryImpl,
    private val primaryId: Long,
    private val secondaryId: Long,
    private val sectionId: Long
) : Consumer<ApiResponse?> {
    override fun accept(apiResponse: ApiResponse?) {
        // Null means a missing response, a status outside 200..204 or data that could not be
        // parsed. An empty list means success with no data.
        val data: List<Section>? = if (apiResponse != null
                && apiResponse.statusCode in 200..204
        ) {
            if (apiResponse.data == null) {
                emptyList()
            } else {
                try {
                    // The fixed-size list from asList is copied into an ArrayList before it is
                    // cached.
                    ArrayList(
                        GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                            .fromJson(apiResponse.data, Array<Section>::class.java).asList()
                    )
                } catch (e: Exception) {
                    null
                }
            }
        } else {
            null
        }
        // A failed or unparseable response leaves the cache unchanged, but an empty list is still
        // saved; for example, status 204 with null data stores an empty list and publishes a null
        // section.
        if (data != null) {
            repository.localSource.saveSections(primaryId, secondaryId, data)
        }
        // A section id that matches more than once yields no section.
        val mSection = data?.singleOrNull { section -> section.id == sectionId }
        // LiveData.value may only be set on the main thread. The wrapper is set even on failure,
        // with null data; a null response also gives a null error.
        liveData.value = DataWrapper(
            data = mSection,
            error = apiResponse?.error,
            preferNetwork = false,
            latestUpdatedAt = repository.localSource.getSectionDateTime(primaryId, secondaryId),
            localDataAvailable = false,
            dataSource = DATASOURCE.NETWORK
        )
    }
}
