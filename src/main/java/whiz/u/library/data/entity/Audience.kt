package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * An audience group an event can be published to. checked is the selection made in the audience
 * dialog, which receives the list through its arguments.
 */
@Parcelize
data class Audience(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("checked") var checked: Boolean = false
) : Parcelable
