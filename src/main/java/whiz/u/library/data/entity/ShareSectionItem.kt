/*
 * Groups the sections of one curriculum year; an absent sections key yields an empty list.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class ShareSectionItem(
    @SerializedName("curriculumYear") val curriculumYear: String = "",
    @SerializedName("sections") val sections: List<ShareSectionClass> = emptyList(),
)
