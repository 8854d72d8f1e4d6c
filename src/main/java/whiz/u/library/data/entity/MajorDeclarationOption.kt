/*
 * Gson maps one selectable major option with its id, code and English and Thai names.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

data class MajorDeclarationOption(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("code")
    val code: String = "",
    @SerializedName("nameEn")
    val nameEn: String = "",
    @SerializedName("nameTh")
    val nameTh: String = ""
) {

    /**
     * The language choice is left to localize, called on nameEn with nameTh and nameEn as its
     * arguments.
     */
    val name: String
        get() = nameEn.localize(nameTh, nameEn)
}
