/*
 * Ticket actions, each keyed by a capitalized verb.
 */
package whiz.u.library.data.enumeration

enum class EventTicketActionType(val type: String) {
    EDIT("Edit"),
    DELETE("Delete")
}
