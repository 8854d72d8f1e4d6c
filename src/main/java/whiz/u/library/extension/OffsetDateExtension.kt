/*
 * Formats an OffsetDateTime in its own offset, using thPattern with the Thai Buddhist calendar
 * when Thai is active and enPattern otherwise; unlike the Instant version, it has no Chinese
 * branch and no default patterns.
 */
package whiz.u.library.extension

import java.time.OffsetDateTime
import java.time.chrono.ThaiBuddhistChronology
import java.time.format.DateTimeFormatter
import java.util.Locale
import whiz.u.library.utility.isThaiLanguage

fun OffsetDateTime.convertToDateString(enPattern: String, thPattern: String): String {
    return format(when {
        isThaiLanguage -> {
            DateTimeFormatter.ofPattern(thPattern).withLocale(Locale.getDefault()).withChronology(
                    ThaiBuddhistChronology.INSTANCE)
        }
        else -> {
            DateTimeFormatter.ofPattern(enPattern).withLocale(Locale.getDefault())
        }
    })
}
