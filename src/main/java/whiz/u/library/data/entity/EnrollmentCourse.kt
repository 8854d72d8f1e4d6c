/*
 * Carries one course section from Gson-parsed JSON and across Android components as a Parcelable.
 * Callers read the name and schedules through computed getters over the raw fields, which may hold
 * null.
 */
package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.android.parcel.Parcelize
import whiz.u.library.USparkUI
import whiz.u.library.utility.localize

/**
 * Parcelize builds the Parcel code from the constructor properties, so any property added there
 * must be a type a Parcel can write.
 */
@Parcelize
data class EnrollmentCourse(
	@SerializedName("courseId")
	var courseId: Long = 0,
	@SerializedName("sectionId")
	var sectionId: Long = 0,
	@SerializedName("startedAt")
	val startedAt: Date? = null,
	@SerializedName("endedAt")
	val endedAt: Date? = null,
	@SerializedName("code")
	var code: String = "",

	@SerializedName("nameEn")
	var _nameEn: String = "",

	@SerializedName("nameTh")
	var _nameTh: String = "",

	@SerializedName("nameCn")
	var _nameCn: String = "",

	@SerializedName("credit")
	val credit: Int = 0,

	@SerializedName("sectionNumber")
	val sectionNumber: String = "",

	@SerializedName("isPaid")
	var isPaid: Boolean = false,

	@SerializedName("remark")
	val remark: String = "",

	@SerializedName("colorCode")
	var colorCode: String = USparkUI.defaultScheduleColor,

	@SerializedName("seatAvailable")
	var seatAvailable : Int = 0,

	@SerializedName("isRegistered")
	var isRegistered : Boolean = false,

	@SerializedName("isClosed")
	val isClosed: Boolean = false,

	@SerializedName("classSchedules")
	private val _classSchedules: List<EnrollmentClassDetail>? = emptyList(),

	@SerializedName("examination")
	val examination: Examination? = null
) : Parcelable {
	/**
	 * Recomputed on each read via localize, with the English name given as both the first and
	 * third argument.
	 */
	val name: String
		get() = localize(_nameEn, _nameTh, _nameEn)


	/**
	 * A JSON null can leave the backing field null despite its default, so this returns an empty
	 * list instead.
	 */
	val classSchedules: List<EnrollmentClassDetail>
		get() = _classSchedules ?: emptyList()
}
