package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.data.enumeration.CheckGraduationStatus

/**
 * The student's graduation check request: its status (null when the server sends none) and the
 * description shown above the term picker.
 */
data class CheckGraduationDTO(
    @SerializedName("status") val status: CheckGraduationStatus? = null,
    @SerializedName("title") val title: String = ""
)
