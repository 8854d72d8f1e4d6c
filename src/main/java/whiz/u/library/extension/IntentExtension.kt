package whiz.u.library.extension

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/**
 * An intent for cls with each pair put as an extra under its key. Values must be types a Bundle
 * holds (primitives, Strings, their arrays, Parcelable, Serializable or null); any other type
 * throws IllegalArgumentException.
 */
fun Context.createIntent(cls: Class<*>, vararg extras: Pair<String, Any?>): Intent =
    Intent(this, cls).putExtras(bundleOf(*extras))

@JvmName("createIntentFromArray")
fun Context.createIntent(cls: Class<*>, extras: Array<out Pair<String, Any?>>): Intent =
    createIntent(cls, *extras)

@JvmName("createIntentFor")
fun createIntent(context: Context, cls: Class<*>, vararg extras: Pair<String, Any?>): Intent =
    context.createIntent(cls, *extras)
