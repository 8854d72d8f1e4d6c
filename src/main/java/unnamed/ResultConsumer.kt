/*
 * Consumes an RxJava value in one of two ways chosen by kind. Kind 0 treats the value as a
 * Throwable and fails a SingleSubject with it. Every other kind treats it as an ApiResponse,
 * parses its JSON data into a TermAndCondition and publishes it to a LiveData.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class ResultConsumer(
    private val target: Any,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(o: Any) {
        when (kind) {
            // Kind 0 must be given a Throwable; any other value fails the cast.
            0 -> {
                (target as io.reactivex.subjects.SingleSubject<Any>).onError((o as Throwable))
                return
            }
            else -> {
                // Unchecked cast: target must be the terms-and-conditions LiveData for any kind
                // but 0.
                val liveData = target as MutableLiveData<DataWrapper<whiz.uspark.pro.android.data.entity.TermAndCondition>>
                val response = o as ApiResponse
                // Parse failures are logged and give null data.
                val termAndCondition = response.data?.let {
                    try {
                        GsonBuilder()
                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create()
                            .fromJson(it, whiz.uspark.pro.android.data.entity.TermAndCondition::class.java)
                    } catch (ex: Exception) {
                        Log.e("ResultConsumer", "Failed to parse terms and conditions", ex)
                        null
                    }
                }
                // Posted even when parsing fails or data is null, with the reply's error and the
                // current time.
                liveData.value = DataWrapper(termAndCondition,
                    response.error,
                    latestUpdatedAt = Date(),
                    preferNetwork = true,
                    dataSource = DATASOURCE.NETWORK)
            }
        }
    }
}
