/*
 * Callback object taking a language string; invoking it has no effect.
 */
package whiz.uspark.pro.android.presentation.app_setting.general

object LanguageSelectAction : (String) -> Unit {
    override fun invoke(language: String) {
    }
}
