/*
 * Builds a Typeface whose glyph fallback follows the given font resources in array order, on
 * Android versions above Q. On older versions it loads only the default font and ignores the
 * fallbacks.
 */
package whiz.u.library.extension

import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.os.Build
import androidx.core.content.res.ResourcesCompat

fun Context.createFontFallback(
  defaultFontRes: Int,
  fallbackFontByOrderRes: IntArray
): Typeface? {
  return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
    val defaultFont =
      FontFamily.Builder(Font.Builder(resources, defaultFontRes).build()).build()
    val typefaceBuilder = Typeface.CustomFallbackBuilder(defaultFont)
    // Each fallback is wrapped in its own single-font family.
    fallbackFontByOrderRes.forEach { fallbackFont ->
      typefaceBuilder.addCustomFallback(FontFamily.Builder(
        Font.Builder(resources, fallbackFont).build()
      ).build())
    }
    typefaceBuilder.build()
  } else ResourcesCompat.getFont(this, defaultFontRes)
}
