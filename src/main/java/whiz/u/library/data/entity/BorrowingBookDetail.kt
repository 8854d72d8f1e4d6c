/*
 * Models the detail of one borrowing as Gson reads it from JSON. English and Thai texts are kept
 * side by side with raw nullable dates, and getters convert the dates and pick localized text.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date
import whiz.u.library.extension.toBorrowingDate
import whiz.u.library.utility.localize

data class BorrowingBookDetail(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("imageUrl")
    val imageUrl: String = "",

    @SerializedName("titleEn")
    val titleEn: String = "",

    @SerializedName("titleTh")
    val titleTh: String = "",

    @SerializedName("borrowedAt")
    val _borrowedAt: Date? = null,

    @SerializedName("dueDate")
    val _dueDate: Date? = null,

    @SerializedName("remarkEn")
    val remarkEn: String = "",

    @SerializedName("remarkTh")
    val remarkTh: String = "",

    @SerializedName("agreementEn")
    val agreementEn: String = "",

    @SerializedName("agreementTh")
    val agreementTh: String = "",
) {
    /**
     * A missing borrowedAt stays null because of the safe call. Otherwise the value is converted
     * anew on every read, not stored.
     */
    val borrowedAt get() = _borrowedAt?.toBorrowingDate()

    val dueDate get() = _dueDate?.toBorrowingDate()

    val title get() = localize(titleEn, titleTh, titleEn)

    /**
     * This follows the same localize pattern as title, passing the English remark twice; agreement
     * below does the same.
     */
    val remark get() = localize(remarkEn, remarkTh, remarkEn)

    val agreement get() = localize(agreementEn, agreementTh, agreementEn)
}
