/*
 * Converts dp to pixels from horizontal dpi; at xdpi 320, 10 becomes 20.
 */
package whiz.u.library.extension

import android.util.DisplayMetrics

fun Int.convertDPtoPX(displayMetrics: DisplayMetrics): Int {
    return Math.round(displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * this)
}
