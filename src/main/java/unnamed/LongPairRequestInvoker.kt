/*
 * Adapts a three-argument progress callback to Fuel's two-Long form by appending the captured
 * request to each call.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request

class LongPairRequestInvoker(val function: (Long, Long, Request) -> Unit,
                             val request: Request): (Long, Long) -> Unit {

    override fun invoke(readBytes: Long, totalBytes: Long) {

       function.invoke(readBytes, totalBytes, request)
    }

}
