package whiz.u.library.data.entity

/**
 * The parsed body of an event's staff menus. No field of it is read anywhere, so it declares none.
 */
class EventMenu
