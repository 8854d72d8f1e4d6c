/*
 * Swaps every pixel exactly matching one ARGB color for another, in place, returning the same
 * bitmap; it must be mutable for setPixels.
 */
package whiz.u.library.extension

import android.graphics.Bitmap

fun Bitmap.convertBitmap(originalColor: Int, convertedColor: Int): Bitmap {
    val height: Int = height
    val width: Int = width
    val pixels = IntArray(height * width)
    getPixels(pixels, 0, width, 0, 0, width, height)
    pixels.indices
        .filter { pixels[it] == originalColor }
        .forEach { pixels[it] = convertedColor }

    setPixels(pixels, 0, width, 0, 0, width, height)
    return this
}
