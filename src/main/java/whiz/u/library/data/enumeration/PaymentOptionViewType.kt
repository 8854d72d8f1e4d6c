/*
 * Pairs the two payment option view kinds with their string type values.
 */
package whiz.u.library.data.enumeration

enum class PaymentOptionViewType(val type: String) {
    EVENT_DETAIL_PAYMENT("EVENT_PAYMENT"),
    PAYMENT("PAYMENT"),
}
