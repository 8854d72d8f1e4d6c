/*
 * A Gson-mapped, parcelable tuition fee, holding its total as both a number and text, plus the fee
 * items that make it up.
 */
package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TuitionFee(
    @SerializedName("totalAsFloat")
    val totalAsFloat: Double = 0.0,
    @SerializedName("totalAsString")
    val totalAsString: String = "",
    @SerializedName("feeItemList")
    val _feeItems: List<FeeItem>? = emptyList()
) : Parcelable {

    /**
     * An explicit JSON null can leave _feeItems null, so callers should read this non-null view;
     * being computed, it is left out of the parcel.
     */
    @IgnoredOnParcel
    val feeItems: List<FeeItem>
        get() = _feeItems ?: emptyList()
}
