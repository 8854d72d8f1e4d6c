/*
 * Gson-mapped per-platform version strings; huawei defaults to "0" while android and ios default
 * to empty.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class AppVersion(
    @SerializedName("huawei")
    val huawei: String = "0",
    @SerializedName("android")
    val android: String = "",
    @SerializedName("ios")
    val ios: String = ""
)
