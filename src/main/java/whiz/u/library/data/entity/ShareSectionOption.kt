/*
 * Wraps the curriculum list alone, the same shape ShareSectionClassGroup carries without its class
 * group.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class ShareSectionOption(
    @SerializedName("curriculum") val curriculum: List<ShareSectionItem> = emptyList(),
)
