package whiz.u.library.data.entity

/**
 * The parsed result of a ticket validation. No field of it is read anywhere, so it declares none.
 */
class EventTicketTypeResponse
