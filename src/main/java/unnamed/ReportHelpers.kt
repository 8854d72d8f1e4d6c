/*
 * Puts three unrelated callback implementations and two static helpers in one singleton. It parses
 * a Crashlytics binary-image JSON object. It turns a lock timeout into a SynchronizationException
 * for the SQLite event store. It also decides whether a backend request is retried by following a
 * redirect.
 */
package unnamed

import android.util.Base64
import android.util.JsonReader
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.RetryStrategy
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import whiz.u.library.extension.toDP
import whiz.u.library.widget.news.NewsDetailWidget

object ReportHelpers:
    RetryStrategy<CctBackend.BackendRequest, CctBackend.BackendResponse>,
    SQLiteEventStore.Function<Throwable?, Any?>,
    CrashlyticsReportJsonTransform.ObjectParser<CrashlyticsReport.Session.Event.Application.Execution.BinaryImage> {


    override fun parse(jsonReader: JsonReader): CrashlyticsReport.Session.Event.Application.Execution.BinaryImage {
        val builder = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder()
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            // Fields may come in any order, and unknown names are skipped so the reader stays at
            // the next name.
            when (jsonReader.nextName()) {
                "name" -> builder.setName(jsonReader.nextString())
                "size" -> builder.setSize(jsonReader.nextLong())
                "uuid" -> builder.setUuidFromUtf8Bytes(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP))
                "baseAddress" -> builder.setBaseAddress(jsonReader.nextLong())
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        return builder.build()
    }

    /**
     * Always throws, so no value is ever returned.
     */
    override fun apply(error: Throwable?): Any? =
        throw SynchronizationException("Timed out while trying to acquire the lock.", error)

    override fun shouldRetry(
        backendRequest: CctBackend.BackendRequest,
        backendResponse: CctBackend.BackendResponse
    ): CctBackend.BackendRequest? {
        // A response with no redirect URL ends retrying; otherwise the same extras and payload are
        // sent again to the redirect target.
        if (backendResponse.redirectUrl == null) return null
        Logging.d(
            "CctTransportBackend",
            "Following redirect to: %s",
            backendResponse.redirectUrl
        )

        return CctBackend.BackendRequest(
            backendResponse.redirectUrl,
            backendRequest.extras,
            backendRequest.payload
        )
    }

    @JvmStatic
    fun toDpInWidget(widget: NewsDetailWidget, name: String, value: Int): Int {
        // name is used only in the exception message when the widget has no context.
        val context = widget.context ?: throw NullPointerException("$name must not be null")
        return value.toDP(context)
    }

    @JvmStatic
    fun appendFlagAndChar(builder: StringBuilder, flag: Boolean, suffix: Char): String {
        // Example: flag true and suffix 'x' append "truex" to whatever the builder already holds.
        builder.append(flag)
        builder.append(suffix)
        return builder.toString()
    }
}
