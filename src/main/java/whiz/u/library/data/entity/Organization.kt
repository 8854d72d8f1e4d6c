package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * An event organiser.
 */
data class Organization(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("coverImageUrl")
    val coverImageUrl: String = ""
)
