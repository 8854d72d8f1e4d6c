/*
 * Holds one payment gateway's display texts, logos and request settings, filled by Gson from the
 * JSON keys in each SerializedName. Every field has a default, so a missing key leaves an empty
 * string or false.
 */
package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import whiz.u.library.utility.localize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so the computed name below
 * is not written to a Parcel.
 */
@Parcelize
data class PaymentGateway(
    @SerializedName("gatewaytitle")
    val gatewayTitle: String = "",
    @SerializedName("nameEn")
    val nameEn: String = "",
    @SerializedName("nameTh")
    val nameTh: String = "",
    @SerializedName("isRequestAllowed")
    val isRequestAllowed: Boolean = false,
    @SerializedName("gatewayPictureURL")
    val gatewayPictureUrl: String = "",
    @SerializedName("qrCodeLogoUrl")
    val qrCodeLogoUrl: String = "",
    @SerializedName("logoUrl")
    val logoUrl: String = "",
    @SerializedName("buttonDisplayTitle")
    val buttonDisplayTitle: String = "",
    @SerializedName("requestURL")
    val requestUrl: String = "",
    @SerializedName("isRequestAvailable")
    val isRequestAvailable: Boolean = false,
    @SerializedName("reasonIfRequestNotAvailable")
    val reasonIfRequestNotAvailable: String = "",
    @SerializedName("requestConfirmMessage")
    val requestConfirmationMessage: String = "",
    @SerializedName("code")
    val code: String = ""
): Parcelable {
    /**
     * Recomputed on each read by passing nameEn as both first and third argument to localize, with
     * nameTh and false.
     */
    val name: String
        get() = localize(nameEn, nameTh, nameEn, false)
}
