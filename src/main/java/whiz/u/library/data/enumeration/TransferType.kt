package whiz.u.library.data.enumeration

/**
 * OWNER is a transfer to the user's own account.
 */
enum class TransferType(val type: Int) {
    OWNER(0)
}
