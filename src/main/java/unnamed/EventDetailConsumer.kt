/*
 * Parses the response data into an Event with Gson and posts it to the given MutableLiveData,
 * together with the response, its code and the cache flag.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class EventDetailConsumer(private val repository: MutableLiveData<DataWrapperX<Event>>, private val event: Event?, private val fromCache: Boolean)
    : Consumer<ApiResponseX> {

    override fun accept(x: ApiResponseX) {
        val packet:Event? = try {
            GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(x.data, Event::class.java)
        } catch (ex:Exception) {
            ex.printStackTrace()
            // If parsing fails for any reason, packet becomes null, but a wrapper is still posted.
            null
        }

        // setValue must run on the main thread. The fourth argument is true only when an Event was
        // passed in.
        repository.value = DataWrapperX(packet, x, x.code, event != null, Date(), fromCache, DATASOURCE.NETWORK)
    }
}
