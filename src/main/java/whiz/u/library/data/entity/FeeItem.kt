/*
 * Describes one fee line, carrying its amount both as a number for arithmetic and as
 * server-formatted text for display.
 */
package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeeItem(
    @SerializedName("feeCode")
    val feeCode: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("amountAsFloat")
    val amount: Float = 0F,

    @SerializedName("amountAsString")
    val amountAsString: String = "",
) : Parcelable
