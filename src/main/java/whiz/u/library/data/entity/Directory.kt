package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * An entry of the university directory.
 */
data class Directory(
    @SerializedName("title") val title: String = "",
    @SerializedName("imageUrl") val imageUrl: String = ""
)
