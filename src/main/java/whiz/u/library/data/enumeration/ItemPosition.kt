package whiz.u.library.data.enumeration

/**
 * Values are lower-case names. SINGLE is declared before LAST.
 */
enum class ItemPosition(val position: String) {
    FIRST("first"),
    MIDDLE("middle"),
    SINGLE("single"),
    LAST("last")
}
