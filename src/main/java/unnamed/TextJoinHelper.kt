package unnamed

/**
 * Joins the text forms of [parts] in order, with nothing between them.
 */
object TextJoinHelper {
    fun join(vararg parts: Any?): String = parts.joinToString("")
}
