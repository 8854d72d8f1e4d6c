/*
 * Holds one class section from an enrollment schedule as JSON read through Gson, with per-language
 * course, instructor and position names that derived properties pass to localize. Because it is
 * Parcelable, the whole record can be handed between Android components as one value.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import whiz.u.library.USparkUI
import whiz.u.library.utility.localize

/**
 * Every constructor parameter has a default, so a key missing from the JSON leaves that field at
 * its default rather than failing. colorCode starts from USparkUI.defaultScheduleColor instead of
 * an empty string.
 */
@Parcelize
data class EnrollmentClassDetail (
    @SerializedName("courseCode")
        var courseCode:String               = "",
    @SerializedName("courseNameEn")
        var _courseNameEn:String            = "",
    @SerializedName("courseNameTh")
        var _courseNameTh:String            = "",
    @SerializedName("courseNameCn")
        var _courseNameCn:String            = "",
    @SerializedName("sectionNumber")
        var sectionNumber:String            = "",
    @SerializedName("colorCode")
        var colorCode:String                = USparkUI.defaultScheduleColor,
    @SerializedName("day")
        val day:Int                         = 0,
    @SerializedName("isMorning")
        val isMorning:Boolean               = false,
    @SerializedName("sectionId")
        var sectionId:Long                  = 0,
    @SerializedName("startTime")
        val startTime:String                = "",
    @SerializedName("endTime")
        val endTime:String                  = "",
    @SerializedName("room")
        val room:String                     = "",
    @SerializedName("instructorCode")
        val instructorCode:String           = "",
    @SerializedName("instructorNameEn")
        val instructorNameEn:String         = "",
    @SerializedName("instructorNameTh")
        val instructorNameTh:String         = "",
    @SerializedName("instructorNameCn")
        val instructorNameCn:String         = "",
    @SerializedName("positionEn")
        val positionEn:String               = "",
    @SerializedName("positionTh")
        val positionTh:String               = "",
    @SerializedName("remark")
        var remark:String                   = ""
):Parcelable

{
    // These getters have no backing field, so neither Gson nor Parcelize stores them. They are
    // recomputed from the raw name fields on each access.
    val courseName:String           get() = localize(_courseNameEn,_courseNameTh,_courseNameEn)
    val instructorName:String       get() = localize(instructorNameEn,instructorNameTh, instructorNameEn, false)
    val position:String             get() = localize(positionEn,positionTh, positionEn, false)
}
