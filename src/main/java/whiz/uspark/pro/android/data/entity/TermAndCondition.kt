/*
 * Gson-mapped holder for terms-and-conditions text, which stays empty when the field is absent.
 */
package whiz.uspark.pro.android.data.entity

import com.google.gson.annotations.SerializedName

data class TermAndCondition(
        @SerializedName("termAndCondition")
        val termAndCondition: String = "",
)
