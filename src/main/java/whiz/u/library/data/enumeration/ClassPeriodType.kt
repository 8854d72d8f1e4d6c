package whiz.u.library.data.enumeration

/**
 * When a section's classes on one day take place: all in the morning, all after it, or both.
 */
enum class ClassPeriodType {
    MORNING,
    AFTERNOON,
    BOTH
}
