/*
 * Pairs each platform constant with a spaced name string such as "Microsoft Teams", plus a
 * catch-all Other.
 */
package whiz.u.library.data.enumeration

enum class Platform(val type: String) {
    MicrosoftTeams("Microsoft Teams"),
    GoogleClassroom("Google Classroom"),
    Moodle("Moodle"),
    Other("Other")
}
