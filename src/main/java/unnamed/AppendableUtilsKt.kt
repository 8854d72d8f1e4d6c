package unnamed

/**
 * Appends multiple char sequences and returns the same [Appendable].
 */
public inline fun <T : Appendable> T.append(vararg value: CharSequence?): T {
    for (v in value) {
        // Null elements are passed on, and Appendable writes them as "null".
        append(v)
    }
    return this
}

internal fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // A transform takes precedence over the element's own type.
    when {
        transform != null -> append(transform(element))
        // A null element matches CharSequence? here, so it is appended as "null" and never reaches
        // toString.
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * Appends a range of characters from the specified character sequence to this Appendable and returns the same Appendable.
 */
@SinceKotlin("1.4")
@Suppress("UNCHECKED_CAST")
public inline fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T =
    append(value, startIndex, endIndex) as T
