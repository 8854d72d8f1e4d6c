package unnamed

/**
 * Builds the cache keys that carry an id: the key name followed by the id, written into builder.
 */
object UrlQueryAppender {
    fun buildKey(builder: StringBuilder, key: String, id: Any?): String =
        builder.append(key).append(id).toString()

    fun appendKey(builder: StringBuilder, key: String, id: Any?): String = buildKey(builder, key, id)
}
