/*
 * Models a borrowed book as Gson parses it from JSON. The raw dates sit in underscore-named
 * fields, and computed properties expose the converted dates and a localized title.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date
import whiz.u.library.extension.toBorrowingDate
import whiz.u.library.utility.localize

data class Book(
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

    @SerializedName("isDueDateAlert")
    val isDueDateAlert: Boolean = false,

    @SerializedName("isOverdue")
    val isOverdue: Boolean = false,

    @SerializedName("isRenewable")
    val isRenewable: Boolean = false,

    @SerializedName("returnedAt")
    val _returnedAt: Date? = null,
) {
    /**
     * This is recomputed through toBorrowingDate on each read and is null when no borrowedAt
     * arrived. Being declared in the body, it is left out of equals, hashCode and copy.
     */
    val borrowedAt get() = _borrowedAt?.toBorrowingDate()

    val dueDate get() = _dueDate?.toBorrowingDate()

    val returnedAt get() = _returnedAt?.toBorrowingDate()

    /**
     * titleEn is passed to localize twice, as the English value and as the third argument.
     */
    val title get() = localize(titleEn, titleTh, titleEn)
}
