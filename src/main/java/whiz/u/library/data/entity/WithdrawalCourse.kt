package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date
import whiz.u.library.utility.localize

/**
 * A course in the withdrawal session. status is a WithdrawalStatus value; registrationCredit is
 * the credit text shown next to credit; updatedAt is null until a request is made.
 */
data class WithdrawalCourse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("sectionId")
    val sectionId: Long = 0L,
    @SerializedName("courseCode")
    val courseCode: String = "",
    @SerializedName("courseNameEn")
    private val _courseNameEn: String = "",
    @SerializedName("courseNameTh")
    private val _courseNameTh: String = "",
    @SerializedName("credit")
    val credit: Int = 0,
    @SerializedName("registrationCredit")
    val registrationCredit: String = "",
    @SerializedName("instructorRemark")
    val instructorRemark: String? = null,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("updatedAt")
    val updatedAt: Date? = null
) {
    val courseName: String
        get() = localize(_courseNameEn, _courseNameTh, _courseNameEn)
}
