package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A registration time slot. Either end may be missing.
 */
data class RegistrationSlot(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("startedAt")
    val startedAt: Date? = null,
    @SerializedName("endedAt")
    val endedAt: Date? = null,
    @SerializedName("isCurrent")
    val isCurrent: Boolean = false
)
