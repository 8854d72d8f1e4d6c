package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * isChecked is changed in place by the selection views; items are matched by id.
 */
data class EventProfileInformationSelectionItem(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("iconUrl")
    val iconUrl: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("subTitle")
    val subTitle: String = "",
    @SerializedName("isChecked")
    var isChecked: Boolean = false
)
