package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

/**
 * One menu section. headerEn is matched against keywords, header is the text shown.
 */
data class Menu(
    @SerializedName("headerEn")
    val headerEn: String = "",
    @SerializedName("headerTh")
    private val _headerTh: String = "",
    @SerializedName("items")
    private val _items: List<MenuItem>? = listOf()
) {
    val header: String
        get() = localize(headerEn, _headerTh, headerEn)

    /**
     * Gson writes a JSON null straight into the field, so this getter returns an empty list
     * instead.
     */
    val items: List<MenuItem>
        get() = _items ?: listOf()
}
