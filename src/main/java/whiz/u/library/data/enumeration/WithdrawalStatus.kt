/*
 * Maps withdrawal states to uppercase strings that match their constant names.
 */
package whiz.u.library.data.enumeration

enum class WithdrawalStatus (val status: String) {
    AVAILABLE("AVAILABLE"),
    PENDING("PENDING"),
    REJECTED("REJECTED"),
    WITHDRAWN("WITHDRAWN")
}
