/*
 * Adapts Fuel's two-argument progress callback to one that also receives the originating request,
 * passing the byte counts through unchanged.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request

class ProgressCallbackAdapter(
    private val callback: (Long, Long, Request) -> Unit,
    private val request: Request
) : (Long, Long) -> Unit {
    override fun invoke(readBytes: Long, totalBytes: Long) =
        callback(readBytes, totalBytes, request)
}
