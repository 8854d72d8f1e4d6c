package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One way to reach a directory entry. type is a ContactType value; value is the raw address or
 * number and displayTitle the text shown for it. A blank value is not shown. Parcelable, because
 * the contact dialog receives them through its arguments.
 */
@Parcelize
data class DirectoryContact(
    @SerializedName("type") val type: String = "",
    @SerializedName("contactTitle") val contactTitle: String = "",
    @SerializedName("displayTitle") val displayTitle: String = "",
    @SerializedName("value") val value: String = ""
) : Parcelable
