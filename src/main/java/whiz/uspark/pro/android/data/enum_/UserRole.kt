/*
 * User roles, each stored as its one-letter code in role.
 */
package whiz.uspark.pro.android.data.enum_

enum class UserRole(val role: String) {
    INSTRUCTOR("I"),
    STUDENT("S")
}
