/*
 * Shrinks an image file in place and corrects its orientation. reduceFile first reads only the
 * image bounds and picks a power-of-two sample size from them. It then decodes a smaller bitmap
 * and passes it through rotateBitmap with the EXIF orientation. Finally it overwrites the file as
 * a JPEG at quality 70.
 */
package whiz.u.library.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

fun File.reduceFile() {
  try {

    val originalSize = 75

    val o = BitmapFactory.Options()
    o.inJustDecodeBounds = true
    o.inSampleSize = 6

    val fis = FileInputStream(this)
    BitmapFactory.decodeStream(fis, null, o)
    fis.close()

    var scale = 1
    // Doubles the scale while both halved sides stay at least 75. For example, 1200x900 stops at
    // scale 8, since 900/8/2 is 56, which gives a bitmap of about 150x112.
    while (o.outWidth / scale / 2 >= originalSize && o.outHeight / scale / 2 >= originalSize) {
      scale *= 2
    }

    val o2 = BitmapFactory.Options()
    o2.inSampleSize = scale
    val fis2 = FileInputStream(this)
    var b: Bitmap? = BitmapFactory.decodeStream(fis2, null, o2)

    val ei = ExifInterface(this.canonicalPath)

    if (b != null) b = rotateBitmap(
      b, ei.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        -1
      )
    )
    fis2.close()
    // A failed decode or rotation leaves the file unchanged, and any exception is swallowed by the
    // catch below.
    if (b == null) return

    createNewFile()
    val outStream = FileOutputStream(this)
    outStream.use { b?.compress(Bitmap.CompressFormat.JPEG, 70, it) }
  } catch (e: Exception) {
  }
}

/**
 * Returns the input unchanged for normal or unrecognised orientations. Otherwise it returns a
 * transformed copy and recycles the input, so callers must use only the result, which is null if
 * the copy fails.
 */
fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap? {
  val matrix = Matrix()
  when (orientation) {
    ExifInterface.ORIENTATION_NORMAL -> return bitmap
    ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1F, 1F)
    ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180F)
    ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
      matrix.setRotate(180F)
      matrix.postScale(-1F, 1F)
    }
    ExifInterface.ORIENTATION_TRANSPOSE -> {
      matrix.setRotate(90F)
      matrix.postScale(-1F, 1F)
    }
    ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90F)
    ExifInterface.ORIENTATION_TRANSVERSE -> {
      matrix.setRotate(-90F)
      matrix.postScale(-1F, 1F)
    }
    ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90F)
    else -> return bitmap
  }
  return try {
    val bmRotated = Bitmap.createBitmap(
      bitmap,
      0,
      0,
      bitmap.width,
      bitmap.height,
      matrix,
      true
    )
    bitmap.recycle()
    bmRotated
  } catch (e: Exception) {
    null
  }
}
