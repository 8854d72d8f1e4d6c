package unnamed

import android.content.Context
import android.database.Cursor
import android.util.JsonReader
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.ImmutableList
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.platforminfo.LibraryVersionComponent
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.transformApiResponse

/**
 * One class implements four unrelated interfaces. Each companion instance is used through just the
 * interface its name points to.
 */
class ApiResponseFactory : Interpolator, SQLiteEventStore.b<Cursor, Long?>,
    LibraryVersionComponent.VersionExtractor<Context>,
    CrashlyticsReportJsonTransform.a<CrashlyticsReport.Session.Event.Application.Execution.Thread> {

    @Throws(IOException::class)
    override fun a(reader: JsonReader): CrashlyticsReport.Session.Event.Application.Execution.Thread {
        val dataEncoder: DataEncoder = CrashlyticsReportJsonTransform.a
        val builder = CrashlyticsReport.Session.Event.Application.Execution.Thread.builder()
        // Reads exactly one JSON object. Keys may come in any order, and unknown keys are skipped
        // so extra fields do not break parsing.
        reader.beginObject()
        while (reader.hasNext()) {
            val name: String = reader.nextName()
            when (name) {
                "frames" -> {
                    // Frames keep their array order and are stored as an immutable list.
                    val frames = ArrayList<CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        frames.add(CrashlyticsReportJsonTransform.a(reader))
                    }
                    reader.endArray()
                    builder.setFrames(ImmutableList.from(frames))
                }
                "name" -> builder.setName(reader.nextString())
                "importance" -> builder.setImportance(reader.nextInt())
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.build()
    }

    override fun apply(cursor: Cursor): Long? {
        val encoding: Encoding = SQLiteEventStore.f
        // Reads column 0 of the next row. It returns null when no row remains, for example on an
        // empty result.
        return if (!cursor.moveToNext()) null else cursor.getLong(0)
    }

    override fun extract(context: Context): String {
        // This is null when no installer is recorded for the package, and an empty string is
        // returned then.
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    override fun getInterpolation(f: Float): Float {
        // Looks up the named decelerate curve on every call, converting f to double and back.
        return Easing.getInterpolator("decelerate").get(f.toDouble()).toFloat()
    }

    companion object {
        @JvmField
        val DECELERATE_INTERPOLATOR = ApiResponseFactory()

        @JvmField
        val NEXT_LONG_READER = ApiResponseFactory()

        @JvmField
        val INSTALLER_NAME_EXTRACTOR = ApiResponseFactory()

        @JvmField
        val THREAD_PARSER = ApiResponseFactory()

        // Checks the callback arguments under their names, logs the call and converts the response
        @JvmStatic
        fun printAndTransform(
            request: Request?,
            requestName: String?,
            response: Response?,
            responseName: String?,
            result: Result<String, FuelError>?,
            resultName: String?,
            loggedRequest: Request,
            loggedResponse: Response,
            transformedResponse: Response,
            transformedResult: Result<String, FuelError>
        ): ApiResponse {
            // A null argument throws under its given name before anything is logged.
            Intrinsics.checkNotNullParameter(request, requestName)
            Intrinsics.checkNotNullParameter(response, responseName)
            Intrinsics.checkNotNullParameter(result, resultName)
            // Logging happens before conversion, so a request is logged even if transforming it
            // throws.
            printApiResponse(loggedRequest, loggedResponse)
            return transformApiResponse(transformedResponse, transformedResult)
        }
    }
}
