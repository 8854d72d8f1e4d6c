/*
 * Static helpers for building request paths and Fuel GET requests: integer scaling, path
 * concatenation and null checks on named values.
 */
package unnamed

import com.github.kittinunf.fuel.core.Parameters
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpGet
import kotlin.jvm.internal.Intrinsics

object RequestUtils {
    @JvmStatic
    fun scaleAndOffset(value: Int, factor: Int, divisor: Int, offset: Int): Int {
        // Division truncates after the multiply. For example, scaleAndOffset(7, 3, 2, 1) gives 21
        // / 2 = 10, plus 1, so 11. A divisor of 0 throws ArithmeticException, and the product can
        // overflow Int.
        return (value.times(factor) / divisor) + offset
    }

    @JvmStatic
    fun buildGetRequest(stringBuilder: StringBuilder, path: String, parameters: Parameters?, mask: Int, marker: Any?): Request {
        // The caller's builder is changed in place, and the URL is its whole content, including
        // anything it already held.
        stringBuilder.append(path)
        // Bit 0 of the mask selects the default (no parameters)
        return stringBuilder.toString().httpGet(if ((mask and 1) != 0) null else parameters)
    }

    @JvmStatic
    fun concatInt(basePath: String, param: Int): String {
        // For example, concatInt("items/", 5) gives "items/5".
        return basePath + param
    }

    @JvmStatic
    fun concatWithLong(basePath: String, param1: Long, param2: String): String {
        return basePath + param1 + param2
    }

    // Each value is checked against null and reported under the name that follows it
    @JvmStatic
    fun checkNotNullPairs(pair1_1: String?, pair1_2: String?, pair2_1: String?, pair2_2: String?, pair3_1: String?, pair3_2: String?) {
        Intrinsics.checkNotNullParameter(pair1_1, pair1_2)
        Intrinsics.checkNotNullParameter(pair2_1, pair2_2)
        Intrinsics.checkNotNullParameter(pair3_1, pair3_2)
    }
}
