/*
 * Callback taking a menu id and a checked flag; invoking it has no effect.
 */
package whiz.uspark.pro.android.presentation.app_setting.general

object MenuSelectAction : (String, Boolean) -> Unit {
    override fun invoke(selectedMenuId: String, checked: Boolean) {
    }
}
