/*
 * Maps two server status conditions to the string values "SessionExpired" and "UpdateRequired".
 */
package whiz.u.library.data.enumeration

enum class ServerStatus (val status: String) {
    SESSION_EXPIRED("SessionExpired"),
    UPDATED_REQUIRED("UpdateRequired")
}
