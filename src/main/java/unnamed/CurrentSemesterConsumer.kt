/*
 * Consumes the network response for the current enrollment semester. It parses the response data
 * with Gson, saves a successfully parsed semester to the repository's local source under the
 * request time, then posts a DataWrapper to the LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class CurrentSemesterConsumer(val liveData: MutableLiveData<DataWrapper<EnrollmentSemester>>,
                              val repository: GuardianRepositoryImpl,
                              val requestTime: Long,
                              val fromCache: Boolean) : Consumer<ApiResponse> {
    override fun accept(it: ApiResponse) {

        var currentSemester:EnrollmentSemester? = null

        it.data?.also {

            // Gson uses NullStringToEmptyAdapterFactory and a zone-less date pattern such as
            // 2020-01-31T08:00:00; any parse failure is printed and leaves currentSemester null.
            try {
                currentSemester = GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create().fromJson(it, EnrollmentSemester::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The cache is written only for a parsed semester; null data or a parse failure leaves it
        // untouched.
        currentSemester?.also {
            repository.localSource.saveCurrentSemester(requestTime, it)
        }

        // The wrapper is posted even when parsing failed, with null data, the response's error and
        // the cached timestamp. LiveData.setValue requires the main thread.
        liveData.value = DataWrapper(
            currentSemester,
            error = it.error,
            latestUpdatedAt = repository.localSource.getLatestCurrentSemesterTime(requestTime),
            preferNetwork = fromCache,
            dataSource = DATASOURCE.NETWORK
        )
    }
}
