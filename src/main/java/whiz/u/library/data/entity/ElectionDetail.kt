/*
 * Holds an election's title, subtitle and candidate list as read by Gson, and resolves the English
 * and Thai texts through localize on every access.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

/**
 * All parameters have defaults, so Kotlin adds a no-arg constructor, and keys absent from the JSON
 * keep these empty values.
 */
data class ElectionDetail(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("titleEn")
    val titleEn: String = "",
    @SerializedName("titleTh")
    val titleTh: String = "",
    @SerializedName("subTitleEn")
    val subTitleEn: String = "",
    @SerializedName("subTitleTh")
    val subTitleTh: String = "",
    @SerializedName("candidates")
    val candidates: List<ElectionCandidate> = emptyList(),
) {

    val title: String
        get() = localize(titleEn, titleTh, titleEn, true)

    val subtitle: String
        get() = localize(subTitleEn, subTitleTh, subTitleEn, true)

}
