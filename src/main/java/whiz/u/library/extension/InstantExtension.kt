/*
 * Formats an Instant as text in the system default time zone, choosing pattern and calendar from
 * the language flags: Thai uses the Thai Buddhist calendar, Chinese uses the default locale's
 * calendar, and any other language uses the ISO calendar.
 */
package whiz.u.library.extension

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.chrono.Chronology
import java.time.chrono.ThaiBuddhistChronology
import java.time.format.DateTimeFormatter
import java.util.Locale
import whiz.u.library.utility.isChineseLanguage
import whiz.u.library.utility.isThaiLanguage

fun Instant.convertToDateString(enPattern: String, thPattern: String = enPattern, chinesePattern: String = enPattern): String {
    val formatter = when {
        isThaiLanguage -> {
            // Thai Buddhist years run 543 ahead, so an instant in 2024 prints year 2567.
            DateTimeFormatter.ofPattern(thPattern).withLocale(Locale.getDefault()).withChronology(
                ThaiBuddhistChronology.INSTANCE)
        }
        isChineseLanguage && chinesePattern.isNotBlank() -> {
            DateTimeFormatter.ofPattern(chinesePattern).withLocale(Locale.getDefault()).withChronology(
                Chronology.ofLocale(Locale.getDefault()))
        }
        else -> {
            DateTimeFormatter.ofPattern(enPattern).withLocale(Locale.getDefault())
        }
    }
    return LocalDateTime.ofInstant(this, ZoneId.systemDefault()).format(formatter)
}
