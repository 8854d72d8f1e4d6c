/*
 * Gson maps a single url field, left empty when the JSON omits it.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class ImageUrlResponse(
    @SerializedName("url")
    val url: String = ""
)
