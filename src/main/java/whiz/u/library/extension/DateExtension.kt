/*
 * Extension functions that turn a Date into display strings, API strings or normalized Date
 * values, choosing the pattern from the app language. Several formatters first pass the date
 * through toLocalDate, which moves the instant by the device zone's offset, while others format
 * the Date unchanged, so the same Date can show different clock times depending on which function
 * is called. When isThaiLanguage holds, many functions add 543 years with toThaiYear before
 * formatting, and when isChineseLanguage holds some switch to patterns containing Chinese
 * characters. The SimpleDateFormat-based functions create a new formatter on each call, so no
 * formatter is shared between calls.
 */
package whiz.u.library.extension

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import whiz.u.library.R
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.static_.DateTimePattern
import whiz.u.library.utility.isChineseLanguage
import whiz.u.library.utility.isThaiLanguage

/**
 * Formats the toLocalDate-shifted instant as year and month, e.g. "2024-03"; toEventDetailDate
 * compares these strings to decide whether two dates fall in the same month.
 */
fun Date.toMonth() = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(this.toLocalDate())

/**
 * Formats the unshifted Date, not the toLocalDate result, and parses the two-digit month, so March
 * gives 3.
 */
fun Date.toMonthNumber() =
    SimpleDateFormat("MM", Locale.getDefault()).format(this).toInt()

fun Date.toDay() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this.toLocalDate())

/**
 * Year string of the shifted date; toEventDetailDate compares it to choose the same-year layout.
 */
fun Date.toYear() = SimpleDateFormat("yyyy", Locale.getDefault()).format(this.toLocalDate())

fun Date.toEventCreateTicketFormat(): String {
    return SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(this)
}

/**
 * The Thai branch puts the day before the month and passes the year string through
 * toLocalizedYear. Other languages print month, day, a comma and the year, e.g. "March 05, 2024"
 * in English.
 */
fun Date.toEventCreateFormat(): String {
    return if (isThaiLanguage()) {
        val day = SimpleDateFormat("dd MMMM", Locale.getDefault()).format(this)
        val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(this)
        day + " " + year.toLocalizedYear()
    } else {
        SimpleDateFormat("MMMM dd", Locale.getDefault()).format(this) + ", " +
                SimpleDateFormat(
                    "yyyy",
                    Locale.getDefault()
                ).format(this)
    }
}


/**
 * The year always goes through toLocalizedYear, whatever the language, and the month is
 * abbreviated.
 */
fun Date.toNotificationTitleTime(): String {
    val day = SimpleDateFormat("d MMM", Locale.getDefault()).format(this)
    val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(this)
    return day + " " + year.toLocalizedYear()
}

/**
 * date/month/year
 */
fun Date?.toAdvisingDate(): String =
    this?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it) }.orEmpty()

/**
 * Shows the clock time of the toLocalDate-shifted instant; toTime below formats the same Date
 * without the shift.
 */
fun Date.toPaymentTime() = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this.toLocalDate())

fun Date.toTime() = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)

fun Date.toOnlineClassDate() = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(this.toLocalDate())

fun Date.toOnlineClassTime() = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this.toLocalDate())

fun Date.toServiceDate() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)

fun Date.toMonthName() = SimpleDateFormat("MMMM", Locale.getDefault()).format(this)

/**
 * For Thai the year is raised by 543 before formatting, so March 2024 shows year 2567. Chinese
 * puts the year first, followed by 年 and the month name.
 */
fun Date.toMonthYear() =
    if (isThaiLanguage()) {
        SimpleDateFormat(
            "MMMM yyyy",
            Locale.getDefault()
        ).format(this.toThaiYear())
    } else if (isChineseLanguage()) {
        SimpleDateFormat(
            "yyyy年MMMM",
            Locale.getDefault()
        ).format(this)
    } else {
        SimpleDateFormat(
            "MMMM yyyy",
            Locale.getDefault()
        ).format(this)
    }

fun Date.toDayNumber() = SimpleDateFormat("d", Locale.getDefault()).format(this)

fun Date.toDayFullName() = SimpleDateFormat("EEEE", Locale.getDefault()).format(this)

fun Date.toDayAbbreviatedName(): String {
    return SimpleDateFormat("EEE", Locale.getDefault()).format(this)
}

/**
 * Two-digit year; for Thai it is taken from the shifted year, so 2024 prints as 67.
 */
fun Date.toAppointmentDateFormat() =
    if (isThaiLanguage()) {
        SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(this.toThaiYear())
    } else if (isChineseLanguage()) {
        SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(this)
    } else {
        SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(this)
    }

/**
 * The date the API takes, e.g. "2024-01-05", in Gregorian years and ASCII digits whatever the app
 * language.
 */
fun Date.toApiDateFormat(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)

/**
 * Date and minutes are joined by a literal T and formatted in the device zone, with no seconds and
 * no offset.
 */
fun Date.toBillPaymentDueDateAPIRequestFormat() =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()).format(this)

/**
 * The date part uses the unshifted Date (with the Thai year for Thai), while the bracketed time
 * uses the toLocalDate-shifted instant.
 */
fun Date.toTuitionHistoryDateTime(): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat(
            "dd/MM/yy", Locale.getDefault()
        ).format(toThaiYear()) + " " + SimpleDateFormat("(HH:mm)", Locale.getDefault()).format(
            toLocalDate()
        )
    } else {
        SimpleDateFormat(
            "dd/MM/yy", Locale.getDefault()
        ).format(this) + " " + SimpleDateFormat("(HH:mm)", Locale.getDefault()).format(
            toLocalDate()
        )
    }
}

/**
 * Day and month have no leading zeros and the year has four digits, all from the shifted instant,
 * e.g. "5/3/2024 14:30".
 */
fun Date.toRepresentDate(): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat(
            "d/M/yyyy HH:mm",
            Locale.getDefault()
        ).format(this.toLocalDate()?.toThaiYear())
    } else {
        SimpleDateFormat("d/M/yyyy HH:mm", Locale.getDefault()).format(this.toLocalDate())
    }
}

/**
 * Only the start's day number is printed, so the text stands for the whole range only when both
 * dates share a month and year, e.g. "3 - 5 March 2024".
 */
fun Date.toRangeDate(endedDate: Date): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat(
            "d",
            Locale.getDefault()
        ).format(this.toThaiYear()) + " - " + SimpleDateFormat(
            "d MMMM yyyy",
            Locale.getDefault()
        ).format(
            endedDate.toThaiYear()
        )
    } else {
        SimpleDateFormat("d", Locale.getDefault()).format(this) + " - " + SimpleDateFormat(
            "d MMMM yyyy",
            Locale.getDefault()
        ).format(
            endedDate
        )
    }
}

/**
 * The output ends with the literal T and has no time fields, e.g. "2024-03-05T".
 */
fun Date.toEventSubmissionFormat() =
    SimpleDateFormat("yyyy-MM-dd'T'", Locale.getDefault()).format(this)

/**
 * The Thai branch abbreviates the end month; the other branch prints the full month name.
 */
fun Date.toAbbreviatedRangeDate(endedDate: Date?): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat(
            "d",
            Locale.getDefault()
        ).format(this.toThaiYear()) + " - " + SimpleDateFormat(
            "d MMM yyyy",
            Locale.getDefault()
        ).format(
            endedDate?.toThaiYear()
        )
    } else {
        SimpleDateFormat("d", Locale.getDefault()).format(this) + " - " + SimpleDateFormat(
            "d MMMM yyyy",
            Locale.getDefault()
        ).format(
            endedDate
        )
    }
}

/**
 * Both ends show day, month and year, so ranges that cross months or years stay readable. Thai
 * abbreviates both months and the other languages spell them out.
 */
fun Date.toAbbreviatedRangeCrossDateFormat(endedDate: Date?): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat(
            "d MMM yyyy",
            Locale.getDefault()
        ).format(this.toThaiYear()) + " - " + SimpleDateFormat(
            "d MMM yyyy",
            Locale.getDefault()
        ).format(
            endedDate?.toThaiYear()
        )
    } else {
        SimpleDateFormat(
            "d MMMM yyyy",
            Locale.getDefault()
        ).format(this) + " - " + SimpleDateFormat(
            "d MMMM yyyy",
            Locale.getDefault()
        ).format(
            endedDate
        )
    }
}

/**
 * Compares only Calendar.DAY_OF_YEAR in the device zone, so 12 March and 10 March give 2 in either
 * order. Years are not compared.
 */
fun Date.differDay(toComparedDate: Date): Int {
    val calendarToCompare = Calendar.getInstance()
    calendarToCompare.time = this
    val currentDay = calendarToCompare.get(Calendar.DAY_OF_YEAR)
    calendarToCompare.time = toComparedDate
    val dayToCompare = calendarToCompare.get(Calendar.DAY_OF_YEAR)
    return Math.abs(currentDay - dayToCompare)
}

fun Date.toTodayDateFormat(): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(this.toThaiYear())
    } else {
        SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(this)
    }
}

/**
 * Chinese uses a year-month-day pattern with its own characters, while the default branch spells
 * out the month despite the function's name.
 */
fun Date.toTodayAbbreviatedDateFormat(): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(this.toThaiYear())
    } else if (isChineseLanguage()) {
        SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(this)
    } else {
        SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(this)
    }
}

/**
 * Signed, unlike differDay: the argument's day of year minus the receiver's, so a receiver of 10
 * March and an argument of 12 March gives 2, and the reverse order gives -2.
 */
fun Date.differenceDayTimelineValue(sourceDate: Date): Int {
    val sourceCalendar = Calendar.getInstance()
    sourceCalendar.time = this
    val sourceDay = sourceCalendar.get(Calendar.DAY_OF_YEAR)
    val dateCalendar = Calendar.getInstance()
    dateCalendar.time = sourceDate
    val dateDay = dateCalendar.get(Calendar.DAY_OF_YEAR)
    return dateDay - sourceDay
}

/**
 * Uses Android's DateFormat rather than SimpleDateFormat and formats the unshifted Date.
 */
fun Date.toRepresentDay(): String {
    return DateFormat.format("d", this).toString()
}

fun Date.toRepresentDayName(): String {
    return DateFormat.format("EEE", this).toString()
}

/**
 * toLocalDate returns null only for a null receiver, and this receiver is non-null, so the !! does
 * not throw here.
 */
fun Date.toGuardianListAddedDate(): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat(
            "dd/MM/yyyy HH:mm",
            Locale.getDefault()
        ).format(this.toLocalDate()!!.toThaiYear())
    } else {
        SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(this.toLocalDate())
    }
}

/**
 * Both times are unshifted, and the Thai branch appends its own suffix in place of " HRS.".
 */
fun Date.toRangeTime(endedDate: Date?): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(this) + " - " + SimpleDateFormat(
            "HH:mm",
            Locale.getDefault()
        ).format(
            endedDate
        ) + " น."
    } else {
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(this) + " - " + SimpleDateFormat(
            "HH:mm",
            Locale.getDefault()
        ).format(
            endedDate
        ) + " HRS."
    }
}

/**
 * Branch order matters because each test narrows the case. For 3 and 5 March 2024 the days differ,
 * but the months match, so the result is "3 - 5 March 2024". For 30 March and 2 April of the same
 * year it becomes "30 Mar - 2 Apr 2024". Different years print the full abbreviated date on both
 * sides.
 */
fun Date.toEventDetailDate(endedDate: Date): String {
    return if (this.toDate() == endedDate.toDate()) {
        SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(this.toLocalDate())
    } else if (this.toMonth() == endedDate.toMonth()) {
        SimpleDateFormat("d", Locale.getDefault()).format(this.toLocalDate()) + " - " +
                SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(endedDate.toLocalDate())
    } else if (this.toMonth() != endedDate.toMonth() && this.toYear() == endedDate.toYear()) {
        SimpleDateFormat("d MMM", Locale.getDefault()).format(this.toLocalDate()) + " - " +
                SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(endedDate.toLocalDate())
    } else {
        SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(this.toLocalDate()) + " - " +
                SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(endedDate.toLocalDate())
    }
}

/**
 * The date comes from the unshifted Date (Thai year for Thai), and the times use H without a
 * leading zero, e.g. "9:05 - 11:00".
 */
fun Date.toEventDetailTime(endedDate: Date?): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat(
            "d MMM yyyy",
            Locale.getDefault()
        ).format(this.toThaiYear()) + " (" + SimpleDateFormat(
            "H:mm",
            Locale.getDefault()
        ).format(this) + " - " + SimpleDateFormat("H:mm", Locale.getDefault()).format(
            endedDate
        ) + " น.)"
    } else {
        SimpleDateFormat("MMM d ',' yyyy", Locale.getDefault()).format(this) + " (" +
                SimpleDateFormat(
                    "H:mm",
                    Locale.getDefault()
                ).format(this) + " - " + SimpleDateFormat("H:mm", Locale.getDefault()).format(
            endedDate
        ) + " HRS.)"
    }
}

/**
 * Picks relative or absolute text from the age of the post, measured against the
 * toLocalDate-shifted instant.
 */
fun Date.toPostTime(context: Context): String {
    val now = Calendar.getInstance().time.time
    // Whole minutes elapsed, truncated by integer division; diffInHrs then truncates again, so 119
    // minutes counts as 1 hour.
    val diff = (now - this.toLocalDate()!!.time) / (1000 * 60)
    val diffInHrs = diff / 60
    // Uses dayFullMonthFormat by default and for Thai, and the Chinese pattern "MMMMd日aa" for
    // Chinese; the Thai year and time patterns are left at their defaults.
    val dateStringInFullThaiMonthFormat =
        this.toLocalDate()!!
            .convertToDateString(
                DateTimePattern.dayFullMonthFormat,
                "MMMMd日aa",
                DateTimePattern.dayFullMonthFormat
            )

    return when {
        //over 20 hrs uses the date followed by the post time
        diffInHrs > 20 -> {
            when {
                // Chinese appends the H:mm time directly after the date text, with no separator or
                // suffix.
                isChineseLanguage() -> "$dateStringInFullThaiMonthFormat" +
                        "${
                            SimpleDateFormat("H:mm", Locale.getDefault()).format(this.toLocalDate()!!)
                        }"
                else -> {
                    // Other languages build "date at time suffix" from string resources, e.g.
                    // date, the localized "at", "14:05" and the suffix.
                    val atString = context.resources.getString(R.string.class_detail_time_post_at)
                    val timeString =
                        "${
                            SimpleDateFormat("H:mm", Locale.getDefault()).format(this.toLocalDate()!!)
                        }"
                    val suffixString =
                        context.resources.getString(R.string.general_time_suffix)
                    "$dateStringInFullThaiMonthFormat" +
                            " $atString $timeString $suffixString"
                }
            }
        }

        // 1 to 20 whole hours, i.e. 60 to 1259 minutes; 90 minutes gives diffInHrs 1, and the
        // plural resource picks its form from that count.
        diffInHrs in 1..20 -> context.resources.getQuantityString(
            R.plurals.date_time_hour_ago,
            diffInHrs.toInt(),
            diffInHrs.toInt()
        )

        // Reached only when diffInHrs is 0, so this covers 1 to 59 minutes. Zero and negative
        // minutes (a post time ahead of now) fall through to "just now".
        diff in 1..59 -> context.resources.getQuantityString(
            R.plurals.date_time_minute_ago,
            diff.toInt(),
            diff.toInt()
        )

        else -> context.getString(R.string.date_time_just_now)
    }
}

/**
 * Two-digit day and full month name from the shifted instant, plus the Thai year for Thai.
 */
fun Date.toProfileBirthDate(): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat(
            "dd MMMM yyyy",
            Locale.getDefault()
        ).format(this.toLocalDate()?.toThaiYear())
    } else {
        SimpleDateFormat(
            "dd MMMM yyyy",
            Locale.getDefault()
        ).format(this.toLocalDate())
    }
}

/**
 * Day and month only, so adding the Thai year changes nothing visible except for 29 February, when
 * the added years can land on a non-leap year.
 */
fun Date.toShortDate(): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat("d/M", Locale.getDefault()).format(this.toThaiYear())
    } else {
        SimpleDateFormat("d/M", Locale.getDefault()).format(this)
    }
}

/**
 * Formats the Date as device-zone wall time and parses that text back as GMT wall time, which
 * moves the instant forward by the zone offset. In UTC+7, an instant of 03:00 UTC shows as 10:00
 * locally; the result is 10:00 UTC, which shows as 17:00 locally. In a GMT zone it returns the
 * same instant.
 */
fun Date?.toLocalDate(): Date? {
    if (this == null) return null
    val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS", Locale.getDefault())
    val parsedDate = dateFormat.format(this)
    // The zone is switched only after formatting. If these two lines were swapped, the round trip
    // would not shift anything.
    dateFormat.timeZone = TimeZone.getTimeZone("GMT")
    return dateFormat.parse(parsedDate)
}

/**
 * The Thai branch puts the day first with an abbreviated month; the other languages print it month
 * first with a comma, e.g. "Mar 5, 2024".
 */
fun Date.toAnnouncementDate(): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(this.toLocalDate()!!.toThaiYear())
    } else {
        SimpleDateFormat("MMM d',' yyyy", Locale.getDefault()).format(this.toLocalDate())
    }
}

/**
 * Unpadded day and month with a four-digit year, shifted by 543 for Thai.
 */
fun Date.toSingleDate(): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat("d/M/yyyy", Locale.getDefault()).format(this.toThaiYear())
    } else {
        SimpleDateFormat("d/M/yyyy", Locale.getDefault()).format(this)
    }
}

/**
 * Both branches format the shifted instant; Thai also raises the year, so the two-digit year for
 * 2024 prints as 67.
 */
fun Date.toPaymentDateFormat(): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(this.toLocalDate()!!.toThaiYear())
    } else {
        SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(this.toLocalDate())
    }
}

/**
 * For Thai, day and month come from the shifted date and only the two-digit year comes from the
 * Thai year, so 5 January 2024 prints as "05/01/67".
 */
fun Date.toBorrowingDate(): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat(
            "dd/MM", Locale.getDefault()
        ).format(this.toLocalDate()) + '/' + SimpleDateFormat(
            "yy",
            Locale.getDefault()
        ).format(this.toLocalDate()?.toThaiYear())
    } else {
        SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(this.toLocalDate())
    }
}

/**
 * A Calendar at local midnight of the same day in the device zone; toDate and toExamDayDate
 * compute the same instant as a Date.
 */
fun Date.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar
}

/**
 * For Thai, the weekday name and its suffix come before the day number; Chinese and other
 * languages format it with a single pattern.
 */
fun Date.toExamDetailHeaderDateFormat(): String {
    return if (isThaiLanguage()) {
        SimpleDateFormat("EEEE", Locale.getDefault()).format(this) + "ที่ " + SimpleDateFormat(
            "d",
            Locale.getDefault()
        ).format(this)
    } else if (isChineseLanguage()) {
        SimpleDateFormat("EEEE d 号", Locale.getDefault()).format(this)
    } else {
        SimpleDateFormat("d EEEE", Locale.getDefault()).format(this)
    }
}

/**
 * Midnight in the device zone; toEventDetailDate compares two of these to test whether both dates
 * fall on the same day.
 */
fun Date.toDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

/**
 * Formats in UTC without milliseconds or an offset marker, e.g. "2024-03-05T07:30:00".
 */
fun Date?.toUTCDateString(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(this)
}

/**
 * Formatting and parsing in UTC with a seconds-only pattern drops the milliseconds, so
 * 07:30:00.999 becomes 07:30:00.000.
 */
fun Date?.toUTCDateTime(): Date {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.parse(dateFormat.format(this))
}

/**
 * Adds 543 years on the device calendar, so a 2024 date becomes 2567; day, month and time stay the
 * same.
 */
fun Date.toThaiYear(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    val addTime: Int = 543
    calendar.add(Calendar.YEAR, addTime)
    return calendar.time
}

/**
 * The Thai pieces are formatted separately and concatenated with no separators, so any spacing
 * must be inside the patterns. Only the year piece is taken from the Thai-shifted date.
 */
fun Date.convertToDateString(
    defaultPattern: String,
    chinesePattern: String = "",
    dayMonthThPattern: String = "",
    yearThPattern: String = "",
    timeThPattern: String = "",
): String {
    // The Thai layout is used only when a day-month pattern is given; otherwise Thai falls back to
    // the default pattern.
    return if (isThaiLanguage() && dayMonthThPattern.isNotBlank()) {
        val dayMonthSdf = SimpleDateFormat(dayMonthThPattern, Locale.getDefault())
        val yearSdf = SimpleDateFormat(yearThPattern, Locale.getDefault())
        val timeSdf = SimpleDateFormat(timeThPattern, Locale.getDefault())
        dayMonthSdf.format(this) +
                yearSdf.format(toThaiYear()).orEmpty() +
                timeSdf.format(this).orEmpty()
    } else if (isChineseLanguage() && chinesePattern.isNotBlank()) {
        // Chinese is used only when chinesePattern is non-blank; otherwise it falls back to
        // defaultPattern.
        SimpleDateFormat(chinesePattern, Locale.getDefault()).format(this)
    } else SimpleDateFormat(defaultPattern, Locale.getDefault()).format(this)
}

/**
 * For Thai this returns the shifted year, e.g. 2567 for 2024.
 */
fun Date.toYearNumber(): Int {
    return if (isThaiLanguage()) {
        SimpleDateFormat(
            "yyyy",
            Locale.getDefault()
        ).format(this.toThaiYear()).toInt()
    } else {
        SimpleDateFormat("yyyy", Locale.getDefault()).format(this).toInt()
    }
}

fun Date.toExamDayDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

fun Date.toExamMonthYear() = SimpleDateFormat("MM/yyyy", Locale.getDefault()).format(this)

/**
 * First day of the month at local midnight, so every date in March 2024 maps to the same Date.
 */
fun Date.toExamMonthYearDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.DAY_OF_MONTH] = 1
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

/**
 * Returns true when the receiver falls inside the midterm period or else the final period, each
 * built by toExaminationPeriodDate from the given day counts.
 */
fun Date.isBetweenExaminationPeriod(
    examinationInformation: List<EnrollmentCourse>,
    beforeStartDateDayCount: Int,
    afterEndDateDayCount: Int,
): Boolean {
    //check midterm
    val midterms = examinationInformation.toMidtermExaminations()
    // An empty midterm list skips this check and moves on to the finals.
    if (midterms.isNotEmpty()) {
        val examinationPeriodDate =
            midterms.toExaminationPeriodDate(
                beforeStartDateDayCount = beforeStartDateDayCount,
                afterEndDateDayCount = afterEndDateDayCount
            )
        val startPeriodDate = examinationPeriodDate?.first
        val endPeriodDate = examinationPeriodDate?.second

        if (startPeriodDate != null && endPeriodDate != null) {
            // Both ends are inclusive: a date equal to the start or the end counts as inside.
            if (!before(startPeriodDate) && !after(endPeriodDate)) {
                return true
            }
        }
    }

    //then check final
    val finals = examinationInformation.toFinalExaminations()
    // A null period or a null end for either exam type skips that type.
    if (finals.isNotEmpty()) {
        val examinationPeriodDate =
            finals.toExaminationPeriodDate(
                beforeStartDateDayCount = beforeStartDateDayCount,
                afterEndDateDayCount = afterEndDateDayCount
            )
        val startPeriodDate = examinationPeriodDate?.first
        val endPeriodDate = examinationPeriodDate?.second

        if (startPeriodDate != null && endPeriodDate != null) {
            if (!before(startPeriodDate) && !after(endPeriodDate)) {
                return true
            }
        }
    }

    // Neither exam type produced a period containing the date.
    return false
}
