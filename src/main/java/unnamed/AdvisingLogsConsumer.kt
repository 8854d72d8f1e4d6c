/*
 * Handles a network response carrying an advisee's advising logs. A successful body is parsed from
 * JSON into a list and saved to the local source, and the result is then published to the
 * LiveData. The published wrapper also carries whether cached logs existed and the latest stored
 * log time. A wrapper is published on every call, even when parsing fails and logs stay null.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import whiz.u.library.data.entity.AdvisingLog
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

internal class AdvisingLogsConsumer(
  private val liveData: MutableLiveData<DataWrapper<List<AdvisingLog>>>,
  private val repository: AdviseeRepositoryImpl,
  private val adviseeId: Long,
  private val cachedLogs: List<AdvisingLog>?,
  private val fromCache: Boolean
) : Consumer<ApiResponse?> {

  override fun accept(response: ApiResponse?) {
    var logs: List<AdvisingLog>? = null
    // Only statuses 200 to 204 count as success; any other status, or a null response, leaves logs
    // null so nothing is saved.
    if (response != null && response.statusCode in 200..204) {
      val responseBody = response.data
      if (responseBody != null) {
        try {
          val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
          logs = ArrayList(gson.fromJson(responseBody, Array<AdvisingLog>::class.java).asList())
        } catch (ignored: Exception) {
          // An unparseable body leaves logs null, so the stored logs are left untouched.
        }
      } else {
        // A successful response with a missing body becomes an empty list, and that empty list
        // is saved.
        logs = emptyList()
      }
    }
    if (logs != null) {
      repository.localSource.saveAdvisingLogs(adviseeId, logs)
    }
    // The fourth field is true when cached logs were passed in. The latest log time is read only
    // after the save above has run.
    val data = DataWrapper(
      logs,
      (response!!.error),
      null,
      cachedLogs != null,
      repository.localSource
        .getLatestAdvisingLogTime(adviseeId),
      fromCache,
      DATASOURCE.NETWORK
    )
    liveData.value = data
  }

}
