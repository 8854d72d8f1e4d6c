/*
 * Independent helpers producing Android color ints or hex strings and tinting drawables; they
 * share no state.
 */
package whiz.u.library.extension

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.math.max
import kotlin.math.min

fun Int.withAlphaComponent(valueAlpha: Int): Int {
    var valueRed: Int = Color.red(this)
    var valueBlue: Int = Color.blue(this)
    var valueGreen: Int = Color.green(this)
    var maxAlpha: Int = 255
    var minAlpha: Int = 0

    // Alpha is clamped to 0..255, e.g. 300 becomes 255 and -5 becomes 0; the RGB channels are
    // kept.
    return Color.argb(min(maxAlpha, max(minAlpha, valueAlpha)), valueRed, valueGreen, valueBlue)
}

fun String.toColor(color: Int = Color.BLACK): Int {
    //  If color is invalid, return default color
    return try {
        // parseColor throws IllegalArgumentException on unrecognized text such as "blue-ish", so
        // the default is returned.
        Color.parseColor(this)
    } catch (exception: Exception) {
        color
    }
}

/**
 * Returns the color for the given day index (1 to 7), or a default color for any other index.
 */
fun dayColor(index: Int): Int {
    // Indexes outside 1..7, such as 0 or 8, get the near-white fallback.
    return when (index) {
        1 -> Color.parseColor("#E50000")
        2 -> Color.parseColor("#FFC40F")
        3 -> Color.parseColor("#FF1290")
        4 -> Color.parseColor("#3DCE39")
        5 -> Color.parseColor("#FF8200")
        6 -> Color.parseColor("#3498DB")
        7 -> Color.parseColor("#9B59B6")
        else -> Color.parseColor("#FAFAFA")
    }
}

fun Int.getButtonResource(context: Context, color: Int): Drawable {
    // The receiver must be a drawable resource id.
    return DrawableCompat.wrap(AppCompatResources.getDrawable(context, this)!!).also {
        DrawableCompat.setTint(it, color)
    }
}

/**
 * Blank parts are dropped and each number becomes at least two lowercase hex digits, e.g.
 * "255,0,16" gives "#ff0010".
 */
fun String.toHex(): String {
    val hex = split(",").filterNot { it.isBlank() }
        .map { it.toInt() }
        .joinToString("") { Integer.toHexString(it).padStart(2, '0') }

    return "#$hex"
}
