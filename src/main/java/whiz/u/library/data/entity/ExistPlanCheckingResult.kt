/*
 * Holds the server's answer on whether a plan already exists, defaulting to false.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class ExistPlanCheckingResult(

    @SerializedName("isExisted")
    val isExisted: Boolean = false,
)
