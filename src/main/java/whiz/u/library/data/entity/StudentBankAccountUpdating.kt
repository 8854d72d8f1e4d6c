/*
 * Holds the same bank fields as StudentBankAccount but without remark, acceptedAt or isEditable.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * There are no defaults or nullable fields, so every value must be given.
 */
data class StudentBankAccountUpdating(
    @SerializedName("studentId")
    val studentId: Long,
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("accountName")
    val accountName: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("contactNumber")
    val contactNumber: String
)
