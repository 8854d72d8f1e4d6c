/*
 * Parses a curriculum JSON response and saves a successfully parsed curriculum locally. It then
 * publishes the curriculum to the LiveData, wrapped with the raw response, its status code and the
 * current time.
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
import whiz.u.library.data.repository.impl.StudentRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

internal class CurriculumResponseConsumer4(
  private val liveData: MutableLiveData<DataWrapperX<Curriculum>>,
  private val fromCache: Boolean,
  private val repository: StudentRepositoryImpl
) : Consumer<ApiResponseX> {

  override fun accept(response: ApiResponseX) {
    var curriculum: Curriculum? = null
    val data = response.data
    // The status code is not checked before parsing. A parse exception is printed and swallowed,
    // leaving curriculum null.
    try {
      val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()
      curriculum = gson.fromJson(data, Curriculum::class.java)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    if (curriculum != null) {
      repository.localSource.saveCurriculumV3(curriculum)
    }
    // The wrapper is published even when curriculum is null, so observers still get the response
    // and code. The fourth field is always false, and the timestamp is the time of this call.
    liveData.value = DataWrapperX(
      curriculum, response, response.code, false, Date(), fromCache,
      DATASOURCE.NETWORK
    )
  }

}
