/*
 * Holds a single payment method constant, MBANKING, whose string value is "mBanking".
 */
package whiz.u.library.data.enumeration

enum class PaymentMethod(val method: String) {
    MBANKING("mBanking")
}
