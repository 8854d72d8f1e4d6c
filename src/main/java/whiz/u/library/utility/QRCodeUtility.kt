/*
 * Encodes text as a QR code bitmap with no quiet zone and colors its modules. It can also center a
 * scaled logo on top, and it returns the result as a drawable. The pixel bitmap is either wrapped
 * directly or drawn onto a fresh canvas beneath the logo.
 */
package whiz.u.library.utility

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

fun generateSimpleQRCode(
    context: Context,
    content: String,
    width: Int = 600,
    overlayLogo: Bitmap? = null,
    contentColor: Int = Color.BLACK
): BitmapDrawable? {
    // Generate the base QR code matrix
    val bitMatrix = try {
        // width serves as both dimensions, so the code is square; MARGIN 0 removes the white
        // border.
        QRCodeWriter().encode(
            content,
            BarcodeFormat.QR_CODE,
            width,
            width,
            mapOf(EncodeHintType.MARGIN to 0)
        )
    } catch (e: IllegalArgumentException) {
        // Encoding errors thrown as IllegalArgumentException, such as empty content or a
        // non-positive width, yield null; other exceptions propagate.
        return null
    }
    val bitMatrixWidth = bitMatrix.width
    val bitMatrixHeight = bitMatrix.height
    // The bitmap follows the matrix size, which can exceed the requested width when the code needs
    // more modules than that.
    val bitMapFinal = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888)

    // Draw the QR code pixels
    for (y in 0 until bitMatrixHeight) {
        for (x in 0 until bitMatrixWidth) {
            // Every pixel is written, set modules in contentColor and clear ones white, so the
            // background is opaque.
            if (bitMatrix[x, y]) {
                bitMapFinal.setPixel(x, y, contentColor)
            } else {
                bitMapFinal.setPixel(x, y, Color.WHITE)
            }
        }
    }

    return overlayLogo?.let { logo ->
        // Add the overlay logo
        val resultBitmap = Bitmap.createBitmap(bitMapFinal.width, bitMapFinal.height, bitMapFinal.config)
        // The logo is resized to 20% of each side without keeping its aspect ratio, e.g. 120 by
        // 120 on a 600-pixel code.
        val newLogoWidth: Int = (bitMapFinal.width * 0.2).toInt()
        val newLogoHeight: Int = (bitMapFinal.height * 0.2).toInt()
        val overlayLogoImage: Bitmap = Bitmap.createScaledBitmap(logo, newLogoWidth, newLogoHeight, false)
        // These offsets center the logo: (600 - 120) / 2 = 240 for the 600-pixel example.
        val left = bitMapFinal.width * 0.5 - overlayLogoImage.width * 0.5
        val top = bitMapFinal.height * 0.5 - overlayLogoImage.height * 0.5
        val canvas = Canvas(resultBitmap)
        // The QR pixels are drawn first so the logo covers the middle of the code.
        canvas.drawBitmap(bitMapFinal, Matrix(), null)
        canvas.drawBitmap(overlayLogoImage, left.toFloat(), top.toFloat(), null)

        BitmapDrawable(context.resources, resultBitmap)
    } ?: BitmapDrawable(context.resources, bitMapFinal)
}
