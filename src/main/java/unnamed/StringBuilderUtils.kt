package unnamed

/**
 * Finishes a path begun in [builder]: appends [id] and then [suffix], and returns the text.
 */
object StringBuilderUtils {
    fun buildPath(builder: StringBuilder, id: Long, suffix: String): String =
        builder.append(id).append(suffix).toString()
}
