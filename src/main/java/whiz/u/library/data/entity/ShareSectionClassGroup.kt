/*
 * Pairs a class group with its curriculum entries, whose sections are grouped by curriculum year.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class ShareSectionClassGroup(
    @SerializedName("classGroup") val classGroup: ClassGroup? = null,
    @SerializedName("curriculum") val curriculum: List<ShareSectionItem> = emptyList(),
)
