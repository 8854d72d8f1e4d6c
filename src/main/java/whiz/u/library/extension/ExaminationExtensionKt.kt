/*
 * Extension functions that derive exam information from a list of enrolled courses. Midterm and
 * final details are pulled out of each course, kept only when hasExamDate accepts their date, and
 * sorted by date. toExaminationPeriodDate turns such a sorted list into a date window, and
 * toExaminationPeriod compares today with these windows to pick the current period. The other
 * helpers test for an exam on an exact date and format one exam for display.
 */
package whiz.u.library.extension

import android.content.Context
import whiz.u.library.R
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.ExaminationDetail
import whiz.u.library.data.enumeration.ExaminationPeriod
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Matches on exact Date equality, so the time of day counts too. Courses without an examination
 * are skipped, and midterm and final details are checked alike, without the hasExamDate filter.
 */
fun List<EnrollmentCourse>.hasExamination(date: Date): Boolean {
    return asSequence()
        .filter { it.examination != null }
        .map { mutableListOf<ExaminationDetail>().apply {
          it.examination?.midterm?.let { md -> add(md) }
          it.examination?.final?.let { f -> add(f) }
        } }
        .flatMap { it }
        .any { it.date == date }
}

/**
 * Example: midterms on 10 and 12 March give a window of 5 to 12 March, so today 8 March gives
 * MIDTERM and 13 March gives FINAL. With no dated exams, or a today that falls before every
 * window, the result is MIDTERM.
 */
fun List<EnrollmentCourse>.toExaminationPeriod(today: Date): ExaminationPeriod {
  val midtermDate = toMidtermExaminations().toExaminationPeriodDate(5)
  val finalDate = toFinalExaminations().toExaminationPeriodDate(5)
  when {
    midtermDate != null && today >= midtermDate.first && today <= midtermDate.second -> return ExaminationPeriod.MIDTERM
    midtermDate != null && today >= midtermDate.second -> return ExaminationPeriod.FINAL
    finalDate != null && today >= finalDate.first && today <= finalDate.second -> return ExaminationPeriod.FINAL
    finalDate != null && today > finalDate.second -> return ExaminationPeriod.FINAL
  }
  return ExaminationPeriod.MIDTERM
}

fun List<ExaminationDetail>.toExaminationPeriodDate(
  beforeStartDateDayCount: Int = 0,
  afterEndDateDayCount: Int = 0
): Pair<Date, Date>? {
  // Takes the first and last dated entries, so the window covers the whole list only if the list
  // is sorted by date, as the two builders below return it.
  val firstDate = firstOrNull { it.date != null }?.date
  val lastDate = lastOrNull { it.date != null }?.date
  if (firstDate == null || lastDate == null) return null
  val startDateTime: Date
  val endDateTime: Date
  val startCalendar = Calendar.getInstance()
  startCalendar.time = firstDate
  startCalendar.add(Calendar.DAY_OF_MONTH, -beforeStartDateDayCount)
  startDateTime = startCalendar.time
  val endCalendar = Calendar.getInstance()
  endCalendar.time = lastDate
  endCalendar.add(Calendar.DAY_OF_MONTH, afterEndDateDayCount)
  endDateTime = endCalendar.time
  return Pair(startDateTime, endDateTime)
}

fun List<EnrollmentCourse>.toMidtermExaminations(): List<ExaminationDetail> {
  return asSequence()
    .filter { it.examination?.midterm?.hasExamDate() == true }
    .map { s ->
      ExaminationDetail(
        s.code,
        s.name,
        s.name,
        null,
        s.sectionNumber,
        s.examination!!.midterm!!.start,
        s.examination.midterm!!.end,
        s.examination.midterm!!.room,
        s.examination.midterm!!.date
      )
    }
    .sortedWith(compareBy { c -> c.date })
    .toList()
}

fun List<EnrollmentCourse>.toFinalExaminations(): List<ExaminationDetail> {
  return asSequence()
    .filter { it.examination?.final?.hasExamDate() == true }
    .map { s ->
      ExaminationDetail(
        s.code,
        s.name,
        s.name,
        null,
        s.sectionNumber,
        s.examination!!.final!!.start,
        s.examination.final!!.end,
        s.examination.final!!.room,
        s.examination.final!!.date
      )
    }
    .sortedWith(compareBy { c -> c.date })
    .toList()
}

fun ExaminationDetail?.toSectionDetailExaminationDateTime(context: Context): String {
  val dateStringFormat = buildString {
    append("dd").append("/")
    append("MM").append("/")
    append("yy")
  }
  val sdf = SimpleDateFormat(dateStringFormat, Locale.getDefault())
  // A null receiver or a missing date yields the no-exam string instead of a formatted date.
  return if (this != null && date != null) {
    "${sdf.format(date)} (${start.toClassTime()} - ${end.toClassTime()})"
  } else context.getString(R.string.class_schedule_no_exam)
}

fun ExaminationDetail.hasExamDate(): Boolean {
  val calendar = Calendar.getInstance()
  if (date != null) {
    calendar.time = date
    // Dates in the year 1990 or 1 count as no exam date
    return calendar.get(Calendar.YEAR) != 1990 && calendar.get(Calendar.YEAR) != 1
  }
  return false
}
