/*
 * Looks up the device's address on the local network, running the blocking interface scan on the
 * given dispatcher.
 */
package whiz.u.library.utility

import java.net.InetAddress
import java.net.NetworkInterface
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getIPAddress(dispatcher: CoroutineDispatcher = Dispatchers.IO): String {
    return withContext(dispatcher) {
        NetworkInterface.getNetworkInterfaces().let {
            while (it.hasMoreElements()) {
                val interf = it.nextElement()

                interf.inetAddresses.let {
                    while (it.hasMoreElements()) {
                        val a = it.nextElement()

                        if (!a.isLoopbackAddress && a.isSiteLocalAddress) {
                            return@withContext a.hostAddress ?: ""
                        }
                    }
                }
            }

            InetAddress.getLocalHost().hostAddress ?: ""
        }
    }
}
