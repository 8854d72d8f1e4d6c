package whiz.u.library.data.static_

/**
 * Date patterns shared by the date formatters.
 */
object DateTimePattern {
    /**
     * Day and full month name, e.g. "5 January".
     */
    const val dayFullMonthFormat = "d MMMM"
}
