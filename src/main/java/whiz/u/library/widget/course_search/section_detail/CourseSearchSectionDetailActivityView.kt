/*
 * Fills a course-search section detail screen with a course header, prerequisite and co-requisite
 * lists, seat count, a one-section weekly schedule, class time rows, exam times and a remark. The
 * layout is inflated into this view the first time binding is read, so init, initRequisite and
 * renderSectionDetail can be called in any order after construction. Each list-building step
 * clears its container before adding rows. It then gives every row a rounded background chosen by
 * the row's position, so calling it again with a non-empty list replaces the old rows instead of
 * appending to them.
 */
package whiz.u.library.widget.course_search.section_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Section
import whiz.u.library.databinding.ViewCourseSearchSectionDetailActivityBinding
import whiz.u.library.extension.toDP
import whiz.u.library.extension.toSectionDetailExaminationDateTime
import whiz.u.library.widget.course_search.course.CourseSearchCourseItemView

class CourseSearchSectionDetailActivityView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflates with attachToRoot set to true, so the first read of binding adds the inflated views
     * as children of this layout. Every later read reuses that same binding.
     */
    private val bindingLazy = lazy {
        ViewCourseSearchSectionDetailActivityBinding.inflate(
            LayoutInflater.from(this.context),
            this,
            true
        )
    }

    private val binding: ViewCourseSearchSectionDetailActivityBinding get() = bindingLazy.value

    /**
     * Hides only the tvPrerequisite text view; the gPreRequisite group and its list rows keep
     * their current visibility.
     */
    fun hideListPreRequisite() {
        binding.tvPrerequisite.visibility = View.GONE
    }

    fun init(
        courseCode: String,
        courseName: String,
        credit: Double,
        registrationCredit: Double
    ) {
        binding.tvCourseCode.text = courseCode
        // Passes both values as format arguments to the credit string resource, credit first and
        // registrationCredit second.
        binding.tvCredit.text = resources.getString(
            R.string.class_search_section_title_credit,
            credit,
            registrationCredit,
        )
        binding.tvCourseName.text = courseName.toUpperCase()
    }

    /**
     * Each list is shown only when it is non-empty. An empty list hides its group but leaves any
     * rows added by an earlier call in the container.
     */
    fun initRequisite(preRequisiteTexts: List<String>, coRequisiteCourses: List<Course>) {
        if (preRequisiteTexts.isNotEmpty()) {
            binding.gPreRequisite.visibility = View.VISIBLE
            // Clearing first keeps repeated calls from stacking duplicate prerequisite rows.
            binding.llPreRequisiteDetail.removeAllViews()
            preRequisiteTexts.forEachIndexed { index, preRequisiteText ->
                binding.llPreRequisiteDetail.addView(
                    CourseSectionPreRequisiteDetailView(this.context).apply {
                        this.init(preRequisiteText)
                        // Picks a background by position. A lone item gets the single shape;
                        // otherwise the last index gets last, index 0 gets first and the rest get
                        // middle, so three items come out first, middle, last. The size check
                        // comes first because a lone item is both first and last.
                        val itemBackground = when {
                            preRequisiteTexts.size == 1 -> ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_single
                            )

                            index == preRequisiteTexts.lastIndex -> ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_last
                            )

                            index == 0 -> ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_first
                            )

                            else -> ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_middle
                            )
                        }
                        // ContextCompat.getDrawable may return null; the row then keeps its
                        // default background.
                        if (itemBackground != null) {
                            this.setDarkModeBackground(itemBackground)
                        }
                    }
                )
            }
        } else {
            binding.gPreRequisite.visibility = View.GONE
        }

        if (coRequisiteCourses.isNotEmpty()) {
            binding.gCoRequisite.visibility = View.VISIBLE
            binding.llCoRequisiteDetail.removeAllViews()
            coRequisiteCourses.forEachIndexed { index, coRequisiteCourse ->
                binding.llCoRequisiteDetail.addView(
                    CourseSearchCourseItemView(this.context).apply {
                        // Co-requisite rows get an empty click handler, so tapping one does
                        // nothing on this screen.
                        this.init(coRequisiteCourse, onCourseClicked = {})
                        // Uses the same position rule as the prerequisite rows above.
                        val itemBackground = when {
                            coRequisiteCourses.size == 1 -> ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_single
                            )

                            index == coRequisiteCourses.lastIndex -> ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_last
                            )

                            index == 0 -> ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_first
                            )

                            else -> ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_middle
                            )
                        }
                        if (itemBackground != null) {
                            this.setDarkModeBackground(itemBackground)
                        }
                    }
                )
            }
        } else {
            binding.gCoRequisite.visibility = View.GONE
        }
    }

    fun renderSectionDetail(
        section: Section,
        isPaidSection: Boolean = false,
        prerequisiteText: String = ""
    ) {
        // A blank prerequisiteText, which is the default, leaves whatever text tvPrerequisite
        // already holds.
        if (prerequisiteText.isNotBlank()) {
            binding.tvPrerequisite.text = prerequisiteText
        }
        binding.tvSection.text = resources.getString(
            R.string.class_search_section_item_number, section.number
        )
        binding.vSeat.init(
            seatAmount = section.seatAvailable,
            colorHex = "#" + Integer.toHexString(
                ContextCompat.getColor(
                    this.context,
                    R.color.fontPrimary
                )
            ),
            isRegistered = section.isRegistered,
            isPaid = isPaidSection,
        )

        val hexColorStr = "#" + Integer.toHexString(
            AppColor.Primary(this.context).v500
        )
        // Wraps the section's class schedules in a one-course semester coloured with the primary
        // 500 shade, so the schedule widget draws only this section.
        val enrollmentSemester = EnrollmentSemester(
            _courses = listOf(
                EnrollmentCourse(
                    _classSchedules = section.classSchedules,
                    colorCode = hexColorStr
                )
            )
        )
        binding.vSchedule.init(enrollmentSemester)

        // Class time rows are rebuilt from scratch on every render.
        binding.llClassTime.removeAllViews()
        section.classSchedules
            .sortedBy { it.day } // order class times by day
            .forEachIndexed { index, classDetail ->
                binding.llClassTime.addView(
                    CourseSectionTimeDetailView(this.context).apply {
                        this.init(classDetail)
                        // Sets left padding only; top, right and bottom padding are zero.
                        this.setPadding(16.toDP(this.context), 0, 0, 0)
                        // The index comes from the day-sorted list, which has the same size as
                        // section.classSchedules, so the last-index check still lines up. Here
                        // index 0 is tested before the last index, which could only matter for a
                        // single row, and that case is already caught above.
                        this.background = when {
                            section.classSchedules.size == 1 -> ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_single
                            )

                            index == 0 -> ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_first
                            )

                            index == section.classSchedules.size - 1 -> ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_last
                            )

                            else -> ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_middle
                            )
                        }
                    }
                )
            }

        // A null midterm or final sets the text to null, which leaves the field empty. The no-time
        // swap below therefore does not apply to that case.
        binding.tvMidtermDateTime.text =
            section.examSchedule.midterm?.toSectionDetailExaminationDateTime(
                this.context
            )

        binding.tvFinalDateTime.text =
            section.examSchedule.`final`?.toSectionDetailExaminationDateTime(
                this.context
            )

        // Compares the formatted exam text with the general_na string. On a match, it shows the
        // section-detail no-time message instead.
        if (binding.tvMidtermDateTime.text == resources.getString(R.string.general_na)) {
            binding.tvMidtermDateTime.text = resources.getString(
                R.string.class_search_section_detail_no_time
            )
        }
        if (binding.tvFinalDateTime.text == resources.getString(R.string.general_na)) {
            binding.tvFinalDateTime.text = resources.getString(
                R.string.class_search_section_detail_no_time
            )
        }

        // An empty remark hides both the title and the value. A non-empty one sets the text and
        // shows both again.
        if (section.remark.isEmpty()) {
            binding.tvRemark.visibility = View.GONE
            binding.tvRemarkTitle.visibility = View.GONE
        } else {
            binding.tvRemark.text = section.remark
            binding.tvRemark.visibility = View.VISIBLE
            binding.tvRemarkTitle.visibility = View.VISIBLE
        }
    }
}
