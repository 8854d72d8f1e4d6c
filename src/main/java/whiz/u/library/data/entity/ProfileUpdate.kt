/*
 * Sealed item kinds: Info entries carry an id, a title, mutable info text, an input type and
 * enable and required flags, plus one shared Button object.
 */
package whiz.u.library.data.entity

@Suppress("SpellCheckingInspection")
sealed class ProfileUpdate {
    data class Info(
        val id: Int,
        val title: String,
        var info: String,
        val inputType: Int,
        val isEnableInputField: Boolean,
        val isRequiredField: Boolean = false,
    ) : ProfileUpdate()

    object Button : ProfileUpdate()
}
