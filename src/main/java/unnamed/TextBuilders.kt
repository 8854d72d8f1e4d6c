package unnamed

object TextBuilders {
    // Appends every part in order, e.g. ("a", 12, "b") gives "a12b".
    @JvmStatic
    fun builderOf(vararg parts: Any?): StringBuilder {
        val builder = StringBuilder()
        parts.forEach { builder.append(it) }
        return builder
    }
}
