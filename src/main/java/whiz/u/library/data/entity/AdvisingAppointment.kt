package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date
import whiz.u.library.utility.localize

/**
 * An advising appointment period an instructor opens for advisees. startedAt and endedAt are both
 * null when no session has been set; isEnable marks an appointment that can be opened.
 */
data class AdvisingAppointment(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("nameEn") val nameEn: String = "",
    @SerializedName("nameTh") val nameTh: String = "",
    @SerializedName("messageEn") private val _messageEn: String = "",
    @SerializedName("messageTh") private val _messageTh: String = "",
    @SerializedName("startedAt") val startedAt: Date? = null,
    @SerializedName("endedAt") val endedAt: Date? = null,
    @SerializedName("totalSession") val totalSession: Int = 0,
    @SerializedName("isEnable") val isEnable: Boolean = false
) {
    val name: String get() = localize(nameEn, nameTh, nameEn)
    val message: String get() = localize(_messageEn, _messageTh, _messageEn)
}
