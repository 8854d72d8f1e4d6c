/*
 * Turns a network reply into curriculum LiveData. The JSON in response.data is parsed into a
 * Curriculum with Gson, and a successful parse is cached through the repository's local source
 * under curriculumId. A DataWrapperX tagged as network-sourced is then posted to liveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class CurriculumResponseConsumer3(
    val liveData: MutableLiveData<DataWrapperX<Curriculum>>,
    val isRefreshing: Boolean,
    val repository: AdviseeRepositoryImpl,
    val curriculumId: Long
    ) : Consumer<ApiResponseX> {
    override fun accept(response: ApiResponseX) {
        val curriculum = response.data.let {
            try {
                GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                    .fromJson(it, Curriculum::class.java)
            } catch (exception: Exception) {
                // Any parse failure, such as a date that does not match the pattern, becomes a
                // null curriculum instead of an error in the Rx stream.
                exception.printStackTrace()
                null
            }
        }
        curriculum?.let {
            repository.localSource.saveCurriculumV3(curriculumId, it)
        }
        // Posted even when parsing failed, with a null curriculum but with the raw response kept
        // for observers.
        liveData.value = DataWrapperX(
            curriculum,
            response,
            null,
            false,
            Date(),
            isRefreshing,
            DATASOURCE.NETWORK
        )
    }

}
