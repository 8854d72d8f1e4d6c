/*
 * Turns an ApiResponseX from an events request into a DataWrapperX and publishes it to the
 * LiveData passed in. Gson parses the JSON in data using NullStringToEmptyAdapterFactory, and it
 * reads dates in the given pattern, which has no time zone.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.Date

import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class EventListConsumer(
    private val repository: MutableLiveData<DataWrapperX<List<Event>>>,
    private val events: List<Event>?,
    private val fromCache: Boolean
) : Consumer<ApiResponseX> {
    override fun accept(it: ApiResponseX) {
        // Only successful responses (200..204) carry an event list; a parse failure yields an empty one.
        val eventList = if (it.statusCode in 200..204) {
            val data = it.data
            try {
                val gson = GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                val array = gson.fromJson(data, Array<Event>::class.java).asList()
                ArrayList(array)
            } catch (e: Exception) {
                null
            } ?: listOf()
        } else null
        // A status outside 200..204, such as 404, gives null data while the wrapper still carries
        // the raw response and its code.
        val statusResult = DataWrapperX(
            eventList,
            it,
            it.code,
            events != null,
            Date(),
            fromCache,
            DATASOURCE.NETWORK
        )
        // LiveData's value setter must run on the main thread, so this consumer has to be called
        // there.
        repository.value = statusResult
    }
}
