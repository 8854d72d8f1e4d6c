/*
 * Handles a profile reply by parsing its data into a Guardian, storing it locally and posting a
 * network-sourced DataWrapper to LiveData. Parsing uses Gson with a factory that turns null
 * strings into empty ones, plus a fixed date pattern. The status code is never checked.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.repository.impl.ProfileRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class ProfileResponseHandler(
    @JvmField val liveData: MutableLiveData<DataWrapper<Guardian>>,
    @JvmField val existingGuardian: Guardian?,
    @JvmField val repository: ProfileRepositoryImpl
) : Consumer<ApiResponse>{

    /**
     * setValue is LiveData's main-thread setter, so this consumer has to run on the main thread.
     */
    override fun accept(response: ApiResponse) {
        // A null body skips parsing, which gives a null guardian without an exception.
        val guardian = response.data?.let {
            try {
                GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create().fromJson(it, Guardian::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                // A parse failure is only printed, which gives a null guardian, so nothing is
                // saved.
                null
            }
        }
        guardian?.let {
            repository.localSource.save(it)
        }
        // This is posted even when guardian is null. localDataAvailable comes only from whether a guardian
        // was supplied before the call.
        liveData.setValue(
            DataWrapper(
                guardian,
                response.error,
                localDataAvailable =  existingGuardian != null,
                dataSource = DATASOURCE.NETWORK
            )
        )
    }
}
