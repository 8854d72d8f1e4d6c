/*
 * Maps the student and instructor roles to the one-letter codes "S" and "I".
 */
package whiz.u.library.data.enumeration

enum class RoleType (val type: String) {
    STUDENT("S"), INSTRUCTOR("I")
}
