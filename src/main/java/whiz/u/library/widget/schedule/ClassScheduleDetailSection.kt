/*
 * Fills a vertical list with class-schedule views for one semester. init first copies each
 * course's fields onto its schedule entries, then clears the holder. A shownDetailDayNumber of 0
 * builds one card per course, with the untimed courses shown only when isOtherClassShown is set.
 * Any other value builds sorted rows for the class periods of that one day.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.data.entity.EnrollmentClassDetail
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.databinding.ViewClassScheduleDetailSectionBinding

class ClassScheduleDetailSection : LinearLayout {
    /**
     * Inflated on first access and attached to this layout.
     */
    private val binding: ViewClassScheduleDetailSectionBinding by lazy {
        ViewClassScheduleDetailSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(
        schedule: EnrollmentSemester,
        shownDetailDayNumber: Int = 0,
        todayOnlineClasses: List<OnlineClass> = listOf(),
        onOnlineClassClicked: (String) -> Unit = {},
        isOnlineClassVisible: Boolean,
        isInstructorNameVisible: Boolean,
        isOtherClassShown: Boolean,
    ) {
        // Flat list of every schedule entry across all courses; only the single-day branch reads
        // it.
        val allClassTime = mutableListOf<EnrollmentClassDetail>()
        schedule.apply {
            courses.forEach { course ->
                course.classSchedules.forEach {
                    // Mutates the entries in place so single-day rows, which get only an entry,
                    // can show course data; a repeated init writes the same values.
                    it.courseCode = course.code
                    it._courseNameEn = course.name
                    it._courseNameTh = course.name
                    it.sectionNumber = course.sectionNumber
                    it.colorCode = course.colorCode
                    it.remark = course.remark
                    it.sectionId = course.sectionId
                }
                allClassTime += course.classSchedules
            }
        }
        // Cleared first so a repeated init replaces the rows instead of appending to them.
        binding.llDetailHolder.removeAllViews()
        if (shownDetailDayNumber == 0) {
            //show all type
            val haveTimeClasses =
                schedule.courses.asSequence().filter { course -> course.classSchedules.any { it.day != 0 && it.startTime != "00:00:00" && it.endTime != "00:00:00" } }
            // Uses the negation of the same test as haveTimeClasses, so each course lands in
            // exactly one group: entries on day 0 and on day 3 from 08:00:00 to 10:00:00 make a
            // course timed.
            val noTimeClasses =
                schedule.courses.filter { course -> course.classSchedules.none { it.day != 0 && it.startTime != "00:00:00" && it.endTime != "00:00:00" } }
            haveTimeClasses.forEach { course ->
                binding.llDetailHolder.addView(
                    ClassScheduleDetailView(context = context).apply {
                        init(
                            course,
                            todayOnlineClasses,
                            onOnlineClassClicked = onOnlineClassClicked,
                            isOnlineClassVisible = isOnlineClassVisible,
                            isInstructorNameVisible = isInstructorNameVisible
                        )
                    })
            }
            if (isOtherClassShown) {
                noTimeClasses.forEach {
                    binding.llDetailHolder.addView(ClassScheduleDetailOtherView(context).apply {
                        init(it)

                    })
                }
            }
        } else {
            //show only same day of class
            val periods =
                allClassTime.filter { it.day == shownDetailDayNumber && it.startTime != it.endTime }
                    .sortedBy { it.startTime }
            // Keeps entries on the chosen day whose start differs from end, sorted by the
            // startTime string; with none, the holder stays empty. For day 2 entries at 13:00:00
            // and 09:00:00, the 09:00:00 row comes first and the 13:00:00 row gets the last-row
            // flag.
            if (periods.isNotEmpty()) {
                periods.forEachIndexed { index, enrollmentClassDetail ->
                    binding.llDetailHolder.addView(ClassScheduleTodayDetailView(context).apply {
                        // The first online class with a matching sectionId supplies the URL; with
                        // no match the row gets null.
                        val todayOnlineClass =
                            todayOnlineClasses.find { it.sectionId == enrollmentClassDetail.sectionId }
                        init(
                            enrollmentClassDetail,
                            index == periods.lastIndex,
                            onlineClassUrl = todayOnlineClass?.onlineClassUrl,
                            onOnlineClassClicked = onOnlineClassClicked,
                            isOnlineClassVisible = isOnlineClassVisible,
                            isInstructorNameVisible = isInstructorNameVisible
                        )
                    })
                }
            }
        }
    }
}
