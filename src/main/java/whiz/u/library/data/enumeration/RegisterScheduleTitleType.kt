/*
 * Maps registration schedule title kinds to lowercase snake-case strings such as "not_registered".
 */
package whiz.u.library.data.enumeration

enum class RegisterScheduleTitleType (val type: String) {
    REGISTERED("registered"),
    NOT_REGISTERED("not_registered"),
    NEW("new"),
    REMOVE("remove"),
    RETAIN("retain")
}
