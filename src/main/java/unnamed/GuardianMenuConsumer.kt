/*
 * Handles a guardian menu network reply: it parses the reply's JSON data into a MenuResponse,
 * caches it for studentId and publishes the result to liveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class GuardianMenuConsumer(
    private val liveData: MutableLiveData<DataWrapper<MenuResponse>>,
    private val repository: GuardianRepositoryImpl,
    private val studentId: Long
): Consumer<Any> {
    override fun accept(o: Any) {
        // here we get the menu response
        val response = o as ApiResponse

        // Null data or a Gson failure gives null; the failure is only printed.
        val menuResponse = response.data?.let {
            try {
                GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                    .fromJson(it, MenuResponse::class.java)
            }
            catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

        if(menuResponse != null) {
            // Only a parsed menu is cached, so a bad reply leaves the stored one in place.
            repository.localSource.saveStudentMenu(studentId, menuResponse)
        }

        // Published even when menuResponse is null, with the reply's error, the current time and
        // preferNetwork false.
        liveData.value = DataWrapper(menuResponse, response.error, latestUpdatedAt = Date(), preferNetwork = false,
            dataSource = DATASOURCE.NETWORK)
    }
}
