/*
 * Maps withdrawal actions to integer codes: 0 for APPROVE and 1 for REJECT.
 */
package whiz.u.library.data.enumeration

enum class WithdrawalAction (val action: Int) {
    APPROVE(0),
    REJECT(1)
}
