/*
 * Gson-mapped nationality record with two name strings and an id, which unlike the names is
 * nullable.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

class Nationality(
    @SerializedName("id")
    val id: String? = "",

    @SerializedName("nameEn")
    val nameEn: String = "",

    @SerializedName("nameTh")
    val nameTh: String = ""
)
