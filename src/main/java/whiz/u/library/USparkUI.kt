package whiz.u.library

import java.util.Locale

/**
 * UI values shared by the library's screens. The schedule header times can be replaced by the app
 * through USparkLibrary.initClassScheduleTime.
 */
object USparkUI {

    /**
     * What the server and the screens put in place of a missing text, per language.
     */
    const val defaultEmptyValueEn = "-"
    const val defaultEmptyValueTh = "-"
    const val defaultEmptyValueCn = "-"

    /**
     * Grey, for classes without a colour of their own and for the days that are not highlighted.
     */
    const val defaultScheduleColor = "#9E9E9E"

    /**
     * A class starting before this time switches the timetable to the early header times.
     */
    const val scheduleCheckingTime = "08:00"

    private var normalTimes: Array<String> = hourlyTimes(8..20)
    private var earlyTimes: Array<String> = hourlyTimes(7..20)

    val scheduleTimeNormal: Array<String>
        get() = normalTimes

    val scheduleTimeEarly: Array<String>
        get() = earlyTimes

    fun setScheduleTimeNormal(scheduleTimes: Array<String>) {
        normalTimes = scheduleTimes
    }

    fun setScheduleTimeEarly(scheduleTimes: Array<String>) {
        earlyTimes = scheduleTimes
    }

    private fun hourlyTimes(hours: IntRange): Array<String> =
        hours.map { String.format(Locale.US, "%02d:00", it) }.toTypedArray()
}
