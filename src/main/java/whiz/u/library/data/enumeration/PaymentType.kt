/*
 * Maps full-amount and installment payment types to the single letters "F" and "I".
 */
package whiz.u.library.data.enumeration

enum class PaymentType(val type: String) {
    FULL_AMOUNT("F"),
    INSTALLMENT("I")
}
