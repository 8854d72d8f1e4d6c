package whiz.u.library.data.enumeration

/**
 * Which list the post interaction dialog shows: who liked, who saw, or the shared sections.
 */
enum class PostInteraction(val type: Int) {
    LIKE(0),
    SEEN(1),
    SECTION(2)
}
