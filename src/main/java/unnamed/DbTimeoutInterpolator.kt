/*
 * Packs three single-method implementations into one class, reachable through one shared INSTANCE.
 * The first turns a throwable into a SynchronizationException that reports a db-open timeout. The
 * second gives an anticipate easing curve for ConstraintLayout. The third forwards a JsonReader to
 * CrashlyticsReportJsonTransform.b.
 */
package unnamed

import android.util.JsonReader
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform

class DbTimeoutInterpolator : Interpolator, SQLiteEventStore.b<Throwable, Any?>,
    CrashlyticsReportJsonTransform.a<Any?> {
    override fun apply(e: Throwable): Nothing {
        // The Nothing return type means this always throws, and the given throwable is kept as the
        // cause.
        throw SynchronizationException("Timed out while trying to open db.", e)
    }

    override fun getInterpolation(f: Float): Float {
        // The curve is looked up by name on every call, and the fraction goes through Double and
        // back to Float.
        return Easing.getInterpolator("anticipate").get(f.toDouble()).toFloat()
    }

    override fun a(reader: JsonReader): Any? = CrashlyticsReportJsonTransform.b(reader)

    companion object {
        val INSTANCE = DbTimeoutInterpolator()
    }
}
