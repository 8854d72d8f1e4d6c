/*
 * Gson-mapped minor holding a code with English and Thai names; getName hands both names to
 * localize, repeating the English name as its last argument.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

import whiz.u.library.utility.localize

@Suppress("SpellCheckingInspection")
data class ProfileMinorDTO(

    @SerializedName("code")
    val code: String = "",

    @SerializedName("nameEn")
    val nameEn: String = "",

    @SerializedName("nameTh")
    val nameTh: String = "",

    ) {
    fun getName(): String {
        return localize(nameEn, nameTh, nameEn)
    }
}
