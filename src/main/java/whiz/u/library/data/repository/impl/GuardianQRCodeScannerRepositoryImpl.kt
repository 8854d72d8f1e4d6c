/*
 * Sends a scanned QR code string to the guardian API and exposes the reply as a LiveData of
 * String. A response consumer receives the LiveData at subscription time and fills it. Errors are
 * only printed, which leaves the LiveData empty.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ResponseLiveDataConsumer
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.remote.GuardianQRCodeScannerApi
import whiz.u.library.data.repository.GuardianQRCodeScannerRepository

class GuardianQRCodeScannerRepositoryImpl(
    private val remoteSource: GuardianQRCodeScannerApi
) : GuardianQRCodeScannerRepository {

    /**
     * Each call sends a new request. The code is passed through as given, so an empty string is
     * sent as is.
     */
    override fun requestQRCode(qrCode: String): LiveData<DataWrapper<String>> {

        return object : MutableLiveData<DataWrapper<String>>() {

            init {

                remoteSource.requestQRCode(qrCode).subscribe(
                    ResponseLiveDataConsumer(this, 11),
                    { cause ->
                        cause.printStackTrace()
                    }
                )
            }
        }
    }
}
