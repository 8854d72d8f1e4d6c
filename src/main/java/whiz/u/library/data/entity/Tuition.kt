/*
 * Gson model of one tuition bill for a year and semester, holding amounts as floats and
 * preformatted strings, payment state, fee items and payment options. List fields are exposed
 * through getters that turn a JSON null into an empty list, and the display name comes from the
 * English and Thai names.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date
import whiz.u.library.data.enumeration.PaymentStatus
import whiz.u.library.utility.localize

data class Tuition(
	@SerializedName("year")
	val year: Int = 0,
	@SerializedName("semester")
	val semester: Int = 0,
	@SerializedName("nameEn")
	val nameEn: String = "",
	@SerializedName("nameTh")
	val nameTh: String = "",
	@SerializedName("term")
	val term: Int = 0,
	@SerializedName("registeredAt")
	val registeredAt: Date? = null,
	@SerializedName("paidAt")
	val paidAt: Date = Date(),
	@SerializedName("paidWith")
	val paidWith: String = "",
	@SerializedName("status")
	val status: String = PaymentStatus.NOT_AVAILABLE.status,
	@SerializedName("totalAsFloat")
	val totalAsFloat: Float = 0f,
	@SerializedName("totalAsString")
	val totalAsString: String = "",
	@SerializedName("totalRefund")
	val totalRefund: Float? = null,
	@SerializedName("totalRefundAsString")
	val totalRefundAsString: String = "",
	@SerializedName("amountAsFloat")
	val amountAsFloat: Float = 0f,
	@SerializedName("amountAsString")
	val amountAsString: String = "",
	@SerializedName("feeItemList")
	private val _feeItems: List<FeeItem>? = emptyList(),
	@SerializedName("isScholarship")
	val isScholarship: Boolean = false,
	@SerializedName("type")
	val type: String = "",
	@SerializedName("totalScholarshipAsFloat")
	val totalScholarshipAsFloat: Float = 0f,
	@SerializedName("totalScholarshipAsString")
	val totalScholarshipAsString: String = "",
	@SerializedName("paymentOptions")
	private val _paymentOptions: List<PaymentOption>? = emptyList()
) {
	/**
	 * Every constructor parameter has a default, but an explicit null in the JSON still leaves the
	 * backing field null, so orEmpty keeps callers from seeing null.
	 */
	val feeItems: List<FeeItem>
		get() = _feeItems.orEmpty()

	/**
	 * Passes the English name to localize as both the first and third argument, with false as the
	 * last.
	 */
	val name: String
		get() = localize(nameEn, nameTh, nameEn, false)

	/**
	 * Same null-to-empty guard as feeItems.
	 */
	val paymentOptions: List<PaymentOption>
		get() = _paymentOptions.orEmpty()
}
