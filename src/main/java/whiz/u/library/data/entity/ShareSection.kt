/*
 * Carries share settings: English and Thai message texts, whether the share group can be edited,
 * and curriculum items, with message choosing one text through localize.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

data class ShareSection(
  @SerializedName("messageEN") val _messageEN: String = "",
  @SerializedName("messageTH") val _messageTH: String = "",
  @SerializedName("isShareGroupEditable") val isShareGroupEditable: Boolean = false,
  @SerializedName("curriculum") val curriculum: List<ShareSectionItem> = emptyList()
) {
  val message: String get() = localize(_messageEN, _messageTH, _messageEN, false)
}
