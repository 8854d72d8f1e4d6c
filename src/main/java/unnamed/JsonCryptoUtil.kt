/*
 * Holds static helpers that AES-256 encrypt a list's JSON, join five strings into one builder, and
 * create an empty object reference once a result is known not to be a failure.
 */
package unnamed

import kotlin.jvm.internal.Ref

import whiz.u.library.extension.toJson
import whiz.u.library.utility.encryptWithAES256

object JsonCryptoUtil {
    @JvmStatic
    fun encryptJson(array: List<*>?, question: String): String? {
        // A null list throws a message that names question, so a question of ids gives "ids must
        // not be null".
        val json = array?.toJson() ?: throw NullPointerException("$question must not be null")
        return json.encryptWithAES256()
    }

    @JvmStatic
    fun appendAll(part1: String?, part2: String?, part3: String?, part4: String?, part5: String?): StringBuilder {
        return StringBuilder().append(part1).append(part2).append(part3).append(part4).append(part5)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun <T> newObjectRef(result: Any?): Ref.ObjectRef<T> {
        // Rethrows the failure carried by a coroutine resume value
        if (result is Result.Failure) throw result.exception
        return Ref.ObjectRef<T>()
    }
}
