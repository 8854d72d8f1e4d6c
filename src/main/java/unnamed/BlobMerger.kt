package unnamed

import android.database.Cursor

import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.reactivex.SingleEmitter

import kotlin.jvm.internal.Intrinsics

import whiz.u.library.USparkLibrary

/**
 * One stateless class backs three unrelated callbacks. Each companion instance is used in one
 * role.
 */
class BlobMerger private constructor() : Interpolator, SQLiteEventStore.b<Cursor, ByteArray>,
    TabLayoutMediator.TabConfigurationStrategy {

    // Concatenates the blobs of the first column of every row.
    override fun apply(cursor: Cursor): ByteArray {
        val blobs = ArrayList<ByteArray>()
        var totalSize = 0
        // Reads from the cursor's current position onward. The blobs are collected first so the
        // result array is sized only once.
        while (cursor.moveToNext()) {
            val blob = cursor.getBlob(0)
            blobs.add(blob)
            totalSize += blob.size
        }
        // Example: blobs of 3 and 5 bytes give an 8-byte array, with the second blob at offset 3.
        // No rows give an empty array.
        val merged = ByteArray(totalSize)
        var offset = 0
        for (index in 0 until blobs.size) {
            val part = blobs[index]
            System.arraycopy(part, 0, merged, offset, part.size)
            offset += part.size
        }
        return merged
    }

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
        val cursorInstance = BlobMerger()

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
