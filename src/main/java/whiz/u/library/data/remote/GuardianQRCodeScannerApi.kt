/*
 * Declares one operation that sends a QR code String and returns a Single of ApiResponse.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface GuardianQRCodeScannerApi {

    fun requestQRCode(qrCode: String): Single<ApiResponse>

}
