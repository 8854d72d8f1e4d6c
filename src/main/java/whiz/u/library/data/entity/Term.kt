/*
 * Holds a year and a term number from JSON, each zero when the field is absent.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class Term(
    @SerializedName("year")
    val year: Int = 0,
    @SerializedName("term")
    val term: Int = 0
)
