@file:JvmName("ThrowableSuppressor")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.PrintWriter
import java.io.StringWriter
import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

/**
 * Adds the specified exception to the list of exceptions that were
 * suppressed in order to deliver this exception.
 * The method does nothing if its argument is `this`.
 *
 * @param exception the exception to be suppressed.
 */
@SinceKotlin("1.1")
@HidesMembers
public fun Throwable.addSuppressed(exception: Throwable) {
    // This is a reference check, so an exception never records itself as suppressed.
    if (this !== exception) {
        IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

/**
 * Returns an array containing the stack trace elements of this throwable.
 */
public val Throwable.stackTrace: Array<StackTraceElement>
    get() = getStackTrace()!!

/**
 * Returns a list with the exceptions that were suppressed in order to deliver this exception.
 */
@SinceKotlin("1.4")
public val Throwable.suppressedExceptions: List<Throwable>
    get() = IMPLEMENTATIONS.getSuppressed(this)

/** Returns the detailed description of this throwable with its stack trace. */
@SinceKotlin("1.4")
public fun Throwable.stackTraceToString(): String {
    val writer = StringWriter()
    val printWriter = PrintWriter(writer)
    // The trace is written into the in-memory writer, not to standard error.
    printStackTrace(printWriter)
    // Flush so every written character reaches the StringWriter before it is read.
    printWriter.flush()
    // The template calls writer.toString(), which returns the collected text.
    return "$writer"
}
