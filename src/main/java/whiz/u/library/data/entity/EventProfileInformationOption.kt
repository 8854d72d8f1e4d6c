/*
 * Holds one selectable profile option with an ID, English, Thai and Chinese titles and a total,
 * mapped to JSON keys through Gson.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

data class EventProfileInformationOption(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("titleEn")
    val titleEn: String = "",
    @SerializedName("titleTh")
    val titleTh: String = "",
    @SerializedName("titleCn")
    val titleCn: String = "",
    @SerializedName("total")
    val total: Int = 0
) {
    /**
     * Computed on each read by passing the three language titles to localize.
     */
    val title: String
        get() = localize(titleEn, titleTh, titleCn)
}
