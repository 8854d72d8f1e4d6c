/*
 * Lists three setting menu sections, each keyed by a capitalized word.
 */
package whiz.u.library.data.enumeration

enum class AppSettingMenuFragmentType(val type: String) {
    GENERAL("General"),
    SECURITY("Security"),
    NOTIFICATION("Notification")
}
