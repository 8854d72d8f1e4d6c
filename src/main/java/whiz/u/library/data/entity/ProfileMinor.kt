/*
 * Sealed set of two item kinds: a Title carrying only text, or a Description with a code and name.
 */
package whiz.u.library.data.entity

@Suppress("SpellCheckingInspection")
sealed class ProfileMinor {

    data class Title(
        val title: String
    ) : ProfileMinor()

    data class Description(
        val code: String = "",
        val name: String = "",
    ) : ProfileMinor()

}
