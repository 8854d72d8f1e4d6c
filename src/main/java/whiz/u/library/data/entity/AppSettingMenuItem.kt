/*
 * Settings menu entry read by Gson, holding English, Thai and Chinese titles and descriptions plus
 * enabled and checked flags. Raw fields are private and nullable; the public getters turn null
 * into an empty string or false, and description picks one language through localize. Properties
 * without @SerializedName are matched by their own names.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.data.enumeration.MenuEventType
import whiz.u.library.utility.localize

data class AppSettingMenuItem(
    @SerializedName("id")
    private val _id: String? = "",
    @SerializedName("titleEn")
    private val _titleEn: String? = "",
    @SerializedName("titleTh")
    private val _titleTh: String? = "",
    @SerializedName("titleCn")
    private val _titleCn: String? = "",
    @SerializedName("descriptionEn")
    private val _descriptionEn: String? = "",
    @SerializedName("descriptionTh")
    private val _descriptionTh: String? = "",
    @SerializedName("descriptionCn")
    private val _descriptionCn: String? = "",
    @SerializedName("isEnabled")
    private var _isEnabled: Boolean? = false,
    @SerializedName("isChecked")
    private var _isChecked: Boolean? = false,
    val menuId: String? = null,
    val resId: Int = 0,
    val language: String? = "",
    val menuType: MenuEventType = MenuEventType.TOGGLE
) {

    /**
     * A description key sent as explicit JSON null reads as an empty string.
     */
    val description: String?
        get() = localize(_descriptionEn ?: "", _descriptionTh ?: "", _descriptionCn ?: "", false)

    val id: String?
        get() = _id ?: ""

    val titleCn: String?
        get() = _titleCn ?: ""

    val titleEn: String?
        get() = _titleEn ?: ""

    val titleTh: String?
        get() = _titleTh ?: ""

    /**
     * Assigning null stores null, which still reads back as false; since the backing field is a
     * constructor property, toggling it changes equals and hashCode.
     */
    var isChecked: Boolean?
        get() = _isChecked ?: false
        set(value) {
            _isChecked = value
        }

    var isEnabled: Boolean
        get() = _isEnabled ?: false
        set(value) {
            _isEnabled = value
        }

}
