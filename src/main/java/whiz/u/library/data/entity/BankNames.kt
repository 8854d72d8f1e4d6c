package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

/**
 * A bank a refund can be paid into. A stored account names its bank by the Thai name.
 */
data class BankNames(
    @SerializedName("nameEn") val nameEn: String = "",
    @SerializedName("nameTh") val nameTh: String = ""
) {
    val name: String get() = localize(nameEn, nameTh, nameEn)
}
