/*
 * Holds one student's bank account details, an optional acceptance time and an edit flag, read and
 * written as JSON through Gson under the names in each SerializedName annotation.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so a no-argument constructor exists and fields missing from the
 * JSON keep these values.
 */
data class StudentBankAccount(
    @SerializedName("studentId")
    val studentId: Long = 0L,
    @SerializedName("bankName")
    val bankName: String? = "",
    @SerializedName("accountName")
    val accountName: String? = "",
    @SerializedName("accountNumber")
    val accountNumber: String? = "",
    @SerializedName("contactNumber")
    val contactNumber: String? = "",
    @SerializedName("remark")
    val remark: String? = "",
    @SerializedName("acceptedAt")
    val acceptedAt: Date? = null,
    @SerializedName("isEditable")
    val isEditable: Boolean = true
)
