/*
 * Extension that brightens or darkens a color string by a shade offset, clamping each channel.
 */
package whiz.u.library.utility

import android.graphics.Color
import kotlin.math.max
import kotlin.math.min
import whiz.u.library.data.entity.AppColor

fun String.adjust(shade: AppColor.Shade): Int {
    val colorCode = this
    val red = Color.red(Color.parseColor(colorCode))
    val blue = Color.blue(Color.parseColor(colorCode))
    val green = Color.green(Color.parseColor(colorCode))
    // Each channel gets shade.rawValue / 100 (integer division) added and clamped to 0..255; alpha
    // is kept. For example, rawValue 2000 adds 20, so red 250 becomes 255. parseColor throws on a
    // malformed string.
    return Color.argb(
        Color.alpha(Color.parseColor(colorCode)),
        min(max(red + shade.rawValue / 100, 0), 255),
        min(max(green + shade.rawValue / 100, 0), 255),
        min(max(blue + shade.rawValue / 100, 0), 255)
    )
}
