package unnamed

import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.reactivex.SingleEmitter

import kotlin.jvm.internal.Intrinsics

import whiz.u.library.USparkLibrary

/**
 * One stateless class backs two unrelated callbacks. Each companion instance is used in one role.
 * A third role, a datatransport SQLiteEventStore cursor reader (obfuscated interface
 * SQLiteEventStore.b, not in the served transport-runtime), is left out.
 */
class BlobMerger private constructor() : Interpolator, TabLayoutMediator.TabConfigurationStrategy {

    override fun getInterpolation(f: Float): Float {
        // The linear curve returns f unchanged.
        return Easing.getInterpolator("linear").get(f.toDouble()).toFloat()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The tabs keep their default look.
    }

    companion object {
        @JvmField
        val easingInstance = BlobMerger()

        @JvmField
        val tabInstance = BlobMerger()

        @JvmStatic
        fun appendApiV3Url(library: USparkLibrary, builder: StringBuilder, path: String?): String {
            // A null path is appended as the text "null".
            builder.append(library.apiV3BaseUrl)
            builder.append(path)
            return builder.toString()
        }

        @JvmStatic
        fun newStringBuilder(value: String?, valueName: String, emitter: SingleEmitter<*>?, emitterName: String): StringBuilder {
            // Throws if value or emitter is null, naming the given parameter. The builder returned
            // is empty.
            Intrinsics.checkNotNullParameter(value, valueName)
            Intrinsics.checkNotNullParameter(emitter, emitterName)
            return StringBuilder()
        }
    }
}
