package whiz.u.library.data.entity

/**
 * The parsed TrueMoney payment-code response. No field of it is read anywhere, so it declares
 * none.
 */
class TrueMoneyPaymentCode
