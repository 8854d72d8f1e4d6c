/*
 * Consumes an ApiResponse from an Rx stream and parses its data string into an AppVersion with
 * Gson. It then publishes that value, together with the response's error, to the LiveData as a
 * network-sourced DataWrapper stamped with the current time.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class MinimumVersionConsumer(private val parent: MutableLiveData<DataWrapper<AppVersion>>) : Consumer<Any> {

    override fun accept(d: Any) {

        // Any value other than an ApiResponse makes this cast throw ClassCastException.
        val data = d as ApiResponse

        // A parse failure is caught and yields a null AppVersion, so the wrapper then carries only
        // the error.
        val response =
                try { GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(d.data, AppVersion::class.java) }
                catch (Ex: Exception) { null }
        val error : ApiErrorResponse? = data.error
        // LiveData.value must be set on the main thread, so this consumer has to run there.
        parent.value = DataWrapper(response, error, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
    }
}
