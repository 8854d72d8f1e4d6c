/*
 * Maps payment states to string values; NOT_AVAILABLE's value has a space ("NOT AVAILABLE") rather
 * than an underscore.
 */
package whiz.u.library.data.enumeration

enum class PaymentStatus(val status: String) {
    AVAILABLE("AVAILABLE"),
    PENDING("PENDING"),
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    NOT_AVAILABLE("NOT AVAILABLE"),
    INSTALLMENT("INSTALLMENT")
}
