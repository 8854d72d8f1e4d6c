/*
 * Locale-dependent number formatting and Thai year shifting.
 */
package whiz.u.library.extension

import whiz.u.library.utility.isThaiLanguage

fun Float.thousands(place: Int): String {
    // With place 2, 1234.5f gives 1,234.50 under an English locale.
    return String.format("%,.${place}f", this)
}

fun Int.toLocalizedYear(): Int {
    return if (isThaiLanguage) {
        // Buddhist era offset: 2024 becomes 2567.
        this + 543
    }
    else {
        this
    }
}

fun Double.thousands(place: Int): String {
    return String.format("%,.${place}f", this)
}

fun Int.thousands(): String {
    return String.format("%,d", this)
}
