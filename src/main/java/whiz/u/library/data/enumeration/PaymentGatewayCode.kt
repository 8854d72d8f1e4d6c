/*
 * Maps each payment gateway constant to its short string code; the SCB wallet codes keep mixed
 * case, as in "SCB_Alipay".
 */
package whiz.u.library.data.enumeration

enum class PaymentGatewayCode(val code: String) {
    BAY_E_PAYMENT("BAY_EP"),
    BBL_BILL_PAYMENT("BBL_BP"),
    BBL_APP_TO_APP("BBL_A2A"),
    BILL_PAYMENT("BP"),
    TRUE_MONEY("TMN"),
    SCB_QR("SCB_QR"),
    SCB_ALI_PAY("SCB_Alipay"),
    SCB_WE_CHAT("SCB_WeChat")
}
