/*
 * Consumes an ApiResponse whose data is a JSON string, parses it with Gson into a Guardian or a
 * Tuition, and posts a network-sourced DataWrapper with the parsed value and response.error to a
 * MutableLiveData. The roles of thisRef and block swap by selector. With 0, thisRef is the
 * LiveData and block is the GuardianRepositoryImpl whose localSource stores the profile. Otherwise
 * thisRef is the PaymentRepositoryImpl and block is the LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

// selector 0 handles a guardian profile response, any other value a tuition fee response
class GuardianProfileOrTuitionConsumer(val thisRef: Any, val block: Any, val selector: Int):
    Consumer<Any> {
    override fun accept(result: Any) {
        when(selector) {
            0 -> (thisRef as MutableLiveData<DataWrapper<Guardian>>).also {
                val response = (result as ApiResponse)
                // When data is null, nothing is parsed and the result stays null.
                val data = response.data?.let { json ->
                    GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).
                    setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().run {
                        // A parse failure is printed and becomes null, so the LiveData still
                        // receives a wrapper carrying response.error instead of accept throwing.
                        try {
                            fromJson<Guardian>(json, Guardian::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                }

                (block as GuardianRepositoryImpl).localSource.apply {
                    // Only a parsed profile is saved, so a null result leaves the stored profile
                    // untouched.
                    data?.run { saveProfile(this) }
                }
                // setValue must run on the main thread, so this consumer has to be invoked there.
                it.value = DataWrapper(data, response.error, latestUpdatedAt = Date(), preferNetwork = false,
                    dataSource = DATASOURCE.NETWORK)
            }

            else -> (thisRef as PaymentRepositoryImpl).also {
                val response = result as ApiResponse
                // The flag is cleared before parsing, so it resets even when data is null or
                // parsing fails.
                it.tuitionRequested = false
                val tuition = response.data?.let { json ->
                    GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).
                    setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().run {
                        try {
                            fromJson<Tuition>(json, Tuition::class.java)
                        } catch (e : java.lang.Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                }

                (block as MutableLiveData<DataWrapper<Tuition>>).value = DataWrapper(tuition, response.error,
                    localDataAvailable = false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
        }
    }

}
