package whiz.u.library.utility

import java.util.Locale
import whiz.u.library.USparkLibrary
import whiz.u.library.USparkUI

/**
 * The app language is read from the default Locale, which follows the language chosen in the
 * settings. Chinese is stored as "cn" (USparkLibrary.localChinese), a device locale says "zh".
 */
fun isThaiLanguage(): Boolean =
    Locale.getDefault().language == USparkLibrary.localThai

fun isChineseLanguage(): Boolean =
    Locale.getDefault().language.let {
        it == USparkLibrary.localChinese || it == Locale.CHINESE.language
    }

/**
 * The same answer as isThaiLanguage(), for callers that read it as a value.
 */
val isThaiLanguage: Boolean
    @JvmName("isThaiLanguageValue") get() = isThaiLanguage()

val isChineseLanguage: Boolean
    @JvmName("isChineseLanguageValue") get() = isChineseLanguage()

/**
 * Picks the text of the current language. A blank Thai or Chinese text falls back to the English
 * one; when that is blank too, the language's default empty value ("-") is returned, or "" when
 * isDefaultValueShown is false.
 */
fun localize(en: String?, th: String?, cn: String?, isDefaultValueShown: Boolean = true): String {
    val (text, defaultValue) = when {
        isThaiLanguage() -> th to USparkUI.defaultEmptyValueTh
        isChineseLanguage() -> cn to USparkUI.defaultEmptyValueCn
        else -> en to USparkUI.defaultEmptyValueEn
    }
    return when {
        !text.isNullOrBlank() -> text
        !en.isNullOrBlank() -> en
        isDefaultValueShown -> defaultValue
        else -> ""
    }
}

/**
 * The receiver is the English text.
 */
fun String?.localize(th: String?, cn: String?): String = localize(this, th, cn)
