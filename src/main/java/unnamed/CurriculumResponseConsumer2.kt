/*
 * Handles a network ApiResponse for one student's curriculum. Its JSON data is parsed into a
 * Curriculum, a successful parse is saved to the repository's local source, and a DataWrapper is
 * then set on the live data. The curriculum held before the call and the fromCache flag become
 * localDataAvailable and preferNetwork.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder

import io.reactivex.functions.Consumer

import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

/**
 * Parses the curriculum from the network response, stores it locally and publishes it to the live data.
 */
class CurriculumResponseConsumer2(
    val liveData: MutableLiveData<DataWrapper<Curriculum>>,
    val existingCurriculum: Curriculum?,
    val repository: AdviseeRepositoryImpl,
    val studentId: Long,
    val fromCache: Boolean
) : Consumer<ApiResponse> {
    override fun accept(apiResponse: ApiResponse) {
        // A null data field and a parse exception both give null, so the wrapper then carries no
        // data, only the response's error.
        val parsed: Curriculum? = apiResponse.data?.let { json ->
            try {
                GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                    .fromJson(json, Curriculum::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (parsed != null) {
            // Saving happens first, so the latest update time below is read after this save.
            repository.localSource.saveCurriculum(studentId, parsed)
        }
        // The wrapper is set whether or not parsing succeeded, and it is always marked as coming
        // from the network.
        liveData.setValue(
            DataWrapper(
                data = parsed,
                error = apiResponse.error,
                localDataAvailable = existingCurriculum != null,
                latestUpdatedAt = repository.localSource.getLatestCurriculumTime(studentId),
                preferNetwork = fromCache,
                dataSource = DATASOURCE.NETWORK
            )
        )
    }
}
