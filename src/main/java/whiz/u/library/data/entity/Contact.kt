/*
 * Gson-mapped key and value string pair; both default to empty.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("value")
    val value: String = ""
)
