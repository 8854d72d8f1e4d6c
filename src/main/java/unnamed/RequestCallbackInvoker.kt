/*
 * Adapts a two-argument byte progress callback to a three-argument one by appending the fixed
 * request as the last argument.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request

class RequestCallbackInvoker(private val callback: (Long, Long, Request) -> Unit,
                             private val request: Request) : (Long, Long) -> Unit {
    override fun invoke(readBytes: Long, totalBytes: Long) {
        this.callback.invoke(readBytes, totalBytes, this.request)
    }
}
