/*
 * String helpers for parsing server times and clock strings, checking and formatting phone
 * numbers, account numbers, course codes and names, spotting link types and placeholder values,
 * and opening URLs in a Custom Tab. Several formatters build on each other: toClassTime and
 * toTimelineTime go through toTime, toPhoneNumber gates on isPhoneNumber, and toLocalizedSemester
 * uses toLocalizedYear. Date parsing and getDefaultServiceDateFormat share one SimpleDateFormat
 * instance.
 */
package whiz.u.library.extension

import android.content.Context
import android.net.Uri
import android.util.Patterns
import androidx.browser.customtabs.CustomTabsIntent
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import whiz.u.library.USparkUI
import whiz.u.library.utility.isThaiLanguage

/** FORMAT */

private val serviceDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

/**
 * Timestamps without a zone suffix fail the first parse and are retried with "Z" appended, so they
 * are read as UTC.
 */
internal fun String.convertServerTimeToInstant(): Instant = try {
    Instant.parse(this)
} catch (e: Exception) {
    Instant.parse("${this}Z")
}

internal fun String.convertToLocalTime(): LocalTime {
    return LocalTime.parse(this)
}

fun String.getCourseCodeTextPrefix(): String {
    // Only the first digit's text is kept, and substringBefore cuts at its first occurrence, so
    // "ABC123" gives "ABC" and a string with no digit gives "".
    val firstNumber = Regex("[0-9]").find(this)?.groups?.first()?.value
    return if (firstNumber.isNullOrBlank()) "" else this.substringBefore(firstNumber)
}

/**
 * Returns the shared instance that toServiceDate also uses; its pattern has no zone, so parsing
 * uses the default time zone.
 */
fun getDefaultServiceDateFormat(): SimpleDateFormat = serviceDateFormat

fun String.getFirstConsonant(): String =
    if (isThaiLanguage()) {
        // In Thai mode only a character in the range ก to ฮ counts, and the result is "" if none
        // is found.
        val consonantPattern = Pattern.compile("[ก-ฮ]")
        this.firstOrNull { consonantPattern.matcher(it.toString()).matches() }
            ?.toString() ?: ""
    } else {
        this.toFirstCharacter()
    }

fun String.hasNumber(): Boolean =
    Pattern.compile("[0-9]").matcher(this).find()

fun instructorDisplayName(position: String?, name: String) =
    if (position.isNullOrBlank()) {
        name.toUpperCase()
    } else {
        "$position $name".toUpperCase()
    }

/** VALIDATION */

internal fun String.isDefaultValueContained(): Boolean =
    listOf(
        USparkUI.defaultEmptyValueTh,
        USparkUI.defaultEmptyValueEn,
        USparkUI.defaultEmptyValueCn
    ).contains(this)

internal fun String.isEmailValid(): Boolean =
    Patterns.EMAIL_ADDRESS.matcher(this).matches()

internal fun String.isFacebookLink(): Boolean =
    contains("fb://", ignoreCase = true)

internal fun String.isGooglePlayLink(): Boolean =
    contains("https://play.google.com")

internal fun String.isLineId(): Boolean =
    first() == '@'

/**
 * Treats null, blank and the three default placeholder texts alike as having no value.
 */
internal fun String?.isNullOrBlankOrDefaultText(): Boolean =
    isNullOrBlank() ||
            this == USparkUI.defaultEmptyValueTh ||
            this == USparkUI.defaultEmptyValueEn ||
            this == USparkUI.defaultEmptyValueCn

internal fun String.isPhoneNumber(): Boolean {
    if (isBlank()) return false

    if (first() != '0') return false

    // Nine-digit numbers pass only if they start with "02"; other lengths are not limited here.
    if (length == 9 && take(2) != "02") return false

    val numberPattern = Pattern.compile("[0-9]")
    return all { numberPattern.matcher(it.toString()).matches() }
}

internal fun String.isUrlValid(): Boolean =
    Patterns.WEB_URL.matcher(this).matches()

/** INTENT */

internal fun String.showCustomTabIntent(
    context: Context,
    onCatch: (Exception) -> Unit = {}
) {
    try {
        CustomTabsIntent.Builder()
            .build()
            .launchUrl(context, Uri.parse(this))
    } catch (e: Exception) {
        onCatch(e)
    }
}

/** UI */

internal fun String.toAccountNumber(): String {
    // Works on a copy so the receiver is never changed; any length other than 10 is returned
    // unchanged.
    val accountNumberBuilder = StringBuilder().apply { append(this@toAccountNumber) }

    if (accountNumberBuilder.length == 10) {
        for (index in 0 until accountNumberBuilder.length) {
            if (index < 3 || index == accountNumberBuilder.length - 1) {
                accountNumberBuilder.replace(index, index + 1, "X")
            }
        }

        // Each insert shifts later indices, so "1234567890" becomes "XXX456789X", then
        // "XXX-4-56789-X".
        accountNumberBuilder.insert(3, "-")
        accountNumberBuilder.insert(5, "-")
        accountNumberBuilder.insert(accountNumberBuilder.length - 1, "-")
    }

    return accountNumberBuilder.toString()
}

internal fun String.toAppointmentTime(): String =
    if (isBlank()) {
        ""
    } else {
        // Drops the last three characters, turning "10:30:00" into "10:30".
        substring(0, length - 3)
    }

internal fun String.toClassTime(): String =
    if (isBlank()) {
        ""
    } else {
        // Parts are read by toTime, so "9:5" prints as "09:05".
        val classTime = this.toTime()
        SimpleDateFormat("HH:mm", Locale.getDefault())
            .format(classTime)
    }

internal fun String.toFirstCharacter(): String =
    if (isBlank()) {
        ""
    } else {
        // Leading whitespace is skipped so "  ab" gives "a".
        this.trimStart().toString().firstOrNull()?.toString() ?: ""
    }

internal fun String?.toLocalizedSemester(): String {
    if (isNullOrBlank()) return ""

    // Exactly one "/" is required; the part after it must be numeric or toInt throws.
    val splitSemester = this.split("/")
    if (!splitSemester.any() || splitSemester.size != 2) return ""

    return "${splitSemester[0]}/${splitSemester[1].toLocalizedYear()}"
}

/**
 * In Thai mode 543 is added to the year, so "2/2000" becomes "2/2543".
 */
internal fun String.toLocalizedYear(): String =
    if (isThaiLanguage()) {
        "${this.toInt() + 543}"
    } else {
        this.toInt().toString()
    }

internal fun String.toPhoneNumber(): String {
    val phoneNumberBuilder = StringBuilder().apply { append(this@toPhoneNumber) }

    if (!this.isPhoneNumber()) return phoneNumberBuilder.toString()

    when {
        // "0812345678" becomes "081-234-5678"; a "02" number like "021234567" becomes
        // "02-123-4567".
        phoneNumberBuilder.take(2) != "02" -> {
            phoneNumberBuilder.insert(3, '-')
            phoneNumberBuilder.insert(7, '-')

            if (phoneNumberBuilder.length > 12) {
                phoneNumberBuilder.insert(12, '-')
            }
        }
        else -> {
            phoneNumberBuilder.insert(2, '-')
            phoneNumberBuilder.insert(6, '-')

            if (phoneNumberBuilder.length > 11) {
                phoneNumberBuilder.insert(11, '-')
            }
        }
    }

    return phoneNumberBuilder.toString()
}

internal fun String.toServiceDate() =
    serviceDateFormat.parse(this)

internal fun String.toSplitName(separator: String = " ") =
    this.toUpperCase().split(separator)

internal fun String.toTime(): Date {
    val splitTime = this.split(":")
    // Only hour and minute are set on today's calendar; missing or non-numeric parts become 0, so
    // "8" gives 08:00.
    return Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, splitTime.getOrNull(0)?.toIntOrNull() ?: 0)
        set(Calendar.MINUTE, splitTime.getOrNull(1)?.toIntOrNull() ?: 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}

internal fun String.toTimelineTime(): String =
    if (isBlank()) {
        ""
    } else {
        val timelineTime = this.toTime()
        SimpleDateFormat("HH:mm", Locale.getDefault())
            .format(timelineTime)
    }
