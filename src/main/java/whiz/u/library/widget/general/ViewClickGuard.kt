package whiz.u.library.widget.general

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * True when this view was already clicked within the last [CLICK_INTERVAL_MILLIS]; the dialogs
 * use it to drop a double tap. Reading it records the click.
 */
internal val View.isClicked: Boolean
    get() {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[this]
        if (last != null && now - last < CLICK_INTERVAL_MILLIS) return true
        lastClickTimes[this] = now
        return false
    }

/**
 * "HH:mm:ss" as "HH:mm"; a time without seconds stays as it is.
 */
internal fun String.trimMilitaryTime(): String =
    if (count { it == ':' } >= 2) substringBeforeLast(':') else this

private const val CLICK_INTERVAL_MILLIS = 500L

private val lastClickTimes = WeakHashMap<View, Long>()
