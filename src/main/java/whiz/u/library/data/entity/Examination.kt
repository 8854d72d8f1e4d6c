/*
 * Models a section's midterm and final exams and groups exam details into maps sorted by their
 * date keys, one keyed through toExamDayDate and one through toExamMonthYearDate.
 */
package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import whiz.u.library.extension.hasExamDate
import whiz.u.library.extension.toExamDayDate
import whiz.u.library.extension.toExamMonthYearDate
import java.util.Date
import java.util.SortedMap

/**
 * A course section's midterm and final examination; either is null when the server sends none.
 */
@Parcelize
data class Examination(
  @SerializedName("midterm") val midterm: ExaminationDetail? = null,
  @SerializedName("final") val final: ExaminationDetail? = null
) : Parcelable

/**
 * Sorting by the raw date before grouping keeps each group's list in time order, since groupBy
 * preserves input order; entries with a null date are dropped.
 */
fun List<ExaminationDetail>.toExamDayGroups(): SortedMap<Date, List<ExaminationDetail>> {
  return this.sortedBy { it.date }
      .asSequence()
      .filterNot { it.date == null }
      .groupBy { it.date!!.toExamDayDate() }
      .toSortedMap()
}

/**
 * Filters with hasExamDate and does not sort first, so each month's list keeps the caller's order.
 */
fun List<ExaminationDetail>.toExamMonths(): SortedMap<Date, List<ExaminationDetail>> {
  return this.asSequence()
      .filter { it.hasExamDate() }
      .groupBy { it.date!!.toExamMonthYearDate() }
      .toSortedMap()
}
