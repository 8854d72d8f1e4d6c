/*
 * Event management mode, Create or Edit, as capitalized words.
 */
package whiz.u.library.data.enumeration

enum class EventManagementMode(val mode: String) {
    CREATE("Create"),
    EDIT("Edit")
}
