/*
 * Sends scanned QR text and returns a String result through LiveData.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper

interface GuardianQRCodeScannerRepository {
    fun requestQRCode(qrCode: String): LiveData<DataWrapper<String>>
}
