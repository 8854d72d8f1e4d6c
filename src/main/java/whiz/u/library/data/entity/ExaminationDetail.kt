/*
 * Holds one section's exam slot as read from JSON, exposing a localized course name and a date
 * passed through toLocalDate.
 */
package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import whiz.u.library.extension.toLocalDate
import whiz.u.library.utility.localize
import java.util.Date

@Parcelize
data class ExaminationDetail(

    @SerializedName("courseCode")
    var courseCode: String = "",

    @SerializedName("courseNameEn")
    private var _courseNameEn: String = "",

    @SerializedName("courseNameTh")
    private var _courseNameTh: String = "",

    @SerializedName("courseNameCn")
    private var _courseNameCn: String? = "",

    @SerializedName("sectionNumber")
    var sectionNumber: String = "",

    @SerializedName("start")
    val start: String = "",

    @SerializedName("end")
    val end: String = "",

    @SerializedName("room")
    val room: String = "",

    @SerializedName("date")
    private val _date: Date? = null,

    ) : Parcelable {

  /**
   * The English name is passed as the third argument too, so _courseNameCn is not read here.
   */
  val courseName: String
    get() = localize(_courseNameEn, _courseNameTh, _courseNameEn)

  /**
   * Recomputed from _date on every access and stays null when _date is null, which the grouping
   * functions rely on to skip entries.
   */
  val date: Date?
    get() = _date?.toLocalDate()
}
