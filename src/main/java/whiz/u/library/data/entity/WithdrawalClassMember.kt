package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date
import whiz.u.library.utility.localize

/**
 * A student's withdrawal request in a class group. status is a WithdrawalStatus value; updatedAt
 * is null until the request is answered.
 */
data class WithdrawalClassMember(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("code")
    val code: String = "",
    @SerializedName("fullNameEn")
    private val _fullNameEn: String = "",
    @SerializedName("fullNameTh")
    private val _fullNameTh: String = "",
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("cardImage")
    val cardImage: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("updatedAt")
    val updatedAt: Date? = null
) {
    val fullName: String
        get() = localize(_fullNameEn, _fullNameTh, _fullNameEn)
}
