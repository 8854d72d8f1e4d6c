/*
 * Maps add and registration types to their string codes "ADD" and "REG".
 */
package whiz.u.library.data.enumeration

enum class RegistrationType (val type: String) {
    ADD("ADD"),
    REGISTRATION("REG")
}
