/*
 * Handles a Consumer result in one of two ways chosen by kind. kind 0 forwards the result to a
 * SingleSubject after casting it to a given Class. Any other kind parses an ApiResponseX's data
 * into a NewsDetail, saves it through the repository's localSource and publishes a DataWrapperX to
 * a MutableLiveData. target and receiver are untyped and cast by kind, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder

import io.reactivex.functions.Consumer
import io.reactivex.subjects.SingleSubject

import java.util.Date

import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.repository.impl.NewsRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class ResultDispatchConsumer(private val target: Any?, private val receiver: Any?, private val kind: Int) : Consumer<Any> {
    override fun accept(result: Any) {
        when (kind) {
            0 -> {
                val type = target as Class<*>
                val subject = receiver as SingleSubject<Any>
                // primitive classes cannot cast their boxed values
                if (type.isPrimitive) {
                    subject.onSuccess(result)
                } else {
                    // Class.cast throws ClassCastException when result is not an instance of type,
                    // and that exception escapes accept.
                    subject.onSuccess(type.cast(result))
                }
            }
            else -> {
                val liveData = target as MutableLiveData<Any>
                val listener = receiver as NewsRepositoryImpl
                val response = result as ApiResponseX
                var newsDetail: NewsDetail? = null
                // When data is null, newsDetail stays null, and the LiveData still receives a
                // wrapper that carries the response and code but no data.
                response.data?.also {
                    // Any parse exception is printed and becomes null instead of propagating.
                    newsDetail = try {
                        val builder = GsonBuilder()
                        // A new Gson is built on every call, with NullStringToEmptyAdapterFactory
                        // registered and a date pattern that has no timezone part.
                        builder.registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        builder.create().fromJson(it, NewsDetail::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // Only a detail that parsed successfully is saved locally, and it is saved before
                // the LiveData is updated.
                newsDetail?.let {
                    listener.localSource.saveNewsDetail(it)
                }
                // LiveData.setValue must run on the main thread. error always holds the full
                // response, even on success.
                liveData.value = DataWrapperX(data = newsDetail, error = response, code = response.code, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
        }
    }
}
