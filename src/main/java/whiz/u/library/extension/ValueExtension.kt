/*
 * Converts numbers into UI values: a one-based day index into a short day name from resources, dp
 * amounts into pixels, and color resource IDs into color ints.
 */
package whiz.u.library.extension

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import whiz.u.library.R

internal fun Int.toAbbreviatedDayName(context: Context): String {
    val shortDay = context.resources.getStringArray(R.array.general_day)
    // Day numbers are one-based, so 1 maps to index 0 and out-of-range values give "".
    val day = this - 1
    return if (day in 0..shortDay.lastIndex) shortDay[day] else ""
}

internal fun Float.toDP(context: Context): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    )

internal fun @receiver:ColorRes Int.toResourceColor(context: Context): Int =
    ContextCompat.getColor(context, this)

/**
 * The pixel result is truncated, so 3 dp at density 1.5 gives 4.5 and then 4.
 */
public fun Int.toDP(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
