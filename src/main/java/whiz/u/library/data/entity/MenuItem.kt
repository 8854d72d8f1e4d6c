package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One menu row, from the server or built in code with named arguments. navigateToScene is a scene
 * code or a URL; messageNotEnable is shown when a disabled row is tapped.
 */
data class MenuItem(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("subTitle")
    val subTitle: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("iconUrl")
    val iconUrl: String = "",
    @SerializedName("footnote")
    val footnote: String = "",
    @SerializedName("showFootnoteIcon")
    val showFootnoteIcon: Boolean = false,
    @SerializedName("navigateToScene")
    val navigateToScene: String = "",
    @SerializedName("isEnable")
    val isEnable: Boolean = true,
    @SerializedName("isFocused")
    val isFocused: Boolean = false,
    @SerializedName("messageNotEnable")
    val messageNotEnable: String = "",
    @SerializedName("menuType")
    val menuType: String = ""
)
