/*
 * Holds one election candidate read by Gson from JSON, and gives a display name chosen from its
 * English and Thai names.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

data class ElectionCandidate(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("number")
    val number: Int = 0,
    @SerializedName("nameEn")
    val nameEn: String = "",
    @SerializedName("nameTh")
    val nameTh: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("detailUrl")
    val detailUrl: String = ""
) {
    /**
     * Computed on each read: the English name goes in as the first and third arguments with false,
     * where ElectionDetail passes true.
     */
    val name: String
         get() = localize(nameEn, nameTh, nameEn, false)
}
