/*
 * Wraps a single terms-and-conditions text from JSON, which is empty when the field is absent.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class TermAndCondition(
    @SerializedName("termAndCondition")
    val termAndCondition: String = ""
)
