/*
 * Builds an uppercase hex SHA fingerprint of the APK's signing certificate. getAPKSignedSignature
 * picks the signer list by API level, digests each signature and returns the first digest,
 * formatted by bytesToHex.
 */
package whiz.uspark.pro.android.data.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

fun bytesToHex(bytes: ByteArray): String {
    val HEX_ARRAY = "0123456789ABCDEF".toCharArray()
    val hexChars = CharArray(bytes.size * 2)
    for (j in bytes.indices) {
        // Masking with 0xFF turns a negative byte into 0–255; for example, -1 becomes 255, whose
        // nibbles 15 and 15 give "FF".
        val v: Int = bytes[j].toInt() and 0xFF
        hexChars[j * 2] = HEX_ARRAY[v ushr 4]
        hexChars[j * 2 + 1] = HEX_ARRAY[v and 0x0F]
    }
    return String(hexChars)
}

@SuppressLint("PackageManagerGetSignatures")
fun Context.getAPKSignedSignature(): String {
    return try {
        // From API 28, several signers use apkContentsSigners, while a single signer uses its
        // certificate history.
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            val signatures = info.signingInfo
            if (signatures.hasMultipleSigners())
                signatures.apkContentsSigners
            else
                signatures.signingCertificateHistory
        } else {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        }

        // Only the first digest is kept, and any exception makes the function return an empty
        // string.
        signatures.map { signature ->
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            bytesToHex(md.digest())
        }.firstOrNull() ?: ""
    } catch (e: Exception) {
        ""
    }
}
