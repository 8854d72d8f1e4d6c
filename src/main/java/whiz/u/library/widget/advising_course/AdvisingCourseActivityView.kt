/*
 * Shows a student's courses for one term as a sectioned list, together with an add button,
 * pull-to-refresh and a credit summary line. init wires the header, the button and the
 * RecyclerView, and the adapter is built over courseItems. Every later change edits courseItems in
 * place and then notifies the adapter of the affected positions. updateAdvisingInfo replaces the
 * whole list with headers and rows from transformAdvisingCourse, while submitFlaggedCourse and
 * deleteFlaggedCourse patch single rows. The credit line is recomputed from courseItems after full
 * updates and deletions, and stays untouched until advisingInfo has been set.
 */
package whiz.u.library.widget.advising_course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingCourse
import whiz.u.library.data.entity.AdvisingInfo
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.Student
import whiz.u.library.databinding.ViewAdvisingCourseActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toLocalizedYear
import whiz.u.library.widget.general.CustomDividerItemDecoration

class AdvisingCourseActivityView : ConstraintLayout {
    companion object {
        const val DEFAULT_STATE = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private val bindingLazy = lazy {
        ViewAdvisingCourseActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    /**
     * A flat list of section headers and course rows. Items built here carry either a header or a
     * course, so the lookups below use course?. and never match a header.
     */
    val courseItems = mutableListOf<AdvisingCourseAdapter.Item>()

    /**
     * Kept from the latest updateAdvisingInfo for its credit limits. While it is null,
     * updateCreditDescription does nothing.
     */
    private var advisingInfo: AdvisingInfo? = null

    /**
     * Call before the update methods. Until the adapter is attached, their notify calls on a null
     * adapter are skipped, although courseItems still changes.
     */
    fun init(
        student: Student,
        term: Int,
        academicYear: Int,
        onRefresh: () -> Unit,
        onAddClicked: (items: LongArray) -> Unit,
        onOpenOption: (AdvisingCourse) -> Unit,
    ) {
        binding.ivAdd.apply {
            show(R.drawable.ic_add)
            setColorFilter(ContextCompat.getColor(context, R.color.white))

            setOnClickListener {
                // Sends the ids of all course rows currently listed. For example, rows for courses
                // 3 and 7 under one header give [3, 7]; the header has no course and is dropped.
                val items = courseItems.mapNotNull { it.course?.id }.toLongArray()
                onAddClicked(items)
            }
        }

        binding.cvAdd.setCardBackgroundColor(AppColor.Primary(context).v500)

        binding.vStudentProfileHeader.init(student)

        binding.tvSemester.text = resources.getString(
            R.string.advising_course_screen_sub_title,
            term,
            academicYear.toLocalizedYear()
        )

        binding.srlContainer.setOnRefreshListener {
            onRefresh()
        }

        binding.rvCourse.apply {
            setHasFixedSize(false)

            layoutManager = LinearLayoutManager(context)

            addItemDecoration(
                CustomDividerItemDecoration(
                    divider = ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_small_list_item_vertical
                    )!!,
                    dividerViewType = AdvisingCourseAdapter.AdvisingCourseViewType.COURSE.type
                )
            )

            adapter = AdvisingCourseAdapter(
                context = context,
                items = courseItems,
                onItemClicked = { advisingCourse -> onOpenOption(advisingCourse) },
            )
        }
    }

    /**
     * The pair is (course id, flag type). Only the first row with that course id gets the new flag
     * type. If there is no match, the list and the adapter are left as they are.
     */
    fun submitFlaggedCourse(advisingCourse: Pair<Long, String>) {
        val index = courseItems.indexOfFirst {
            it.course?.id == advisingCourse.first
        }

        if (index > -1 && index < courseItems.size) {
            courseItems.getOrNull(index)?.course?.let {
                it.flaggedType = advisingCourse.second
            }

            binding.rvCourse.adapter?.notifyItemChanged(index)
        }
    }

    fun deleteFlaggedCourse(flaggedId: Long) {
        val index = courseItems.indexOfFirst {
            it.course?.flaggedId == flaggedId
        }
        // The row just before the match. It is a header only when the deleted course was first in
        // its section, and it is -2 when nothing matched.
        val headerIndex = index - 1

        if (index > -1 && index < courseItems.size) {
            courseItems.removeAt(index)

            binding.rvCourse.adapter?.notifyItemRemoved(index)

            // Rebind the rows beside the removed one so their position-based backgrounds update.
            val rebindStart = maxOf(headerIndex, 0)
            // For example, deleting index 1 from [H1, A, H2, B] leaves [H1, H2, B] and rebinds
            // positions 0 and 1. Deleting index 3 instead leaves [H1, A, H2] and rebinds only
            // position 2.
            binding.rvCourse.adapter?.notifyItemRangeChanged(
                rebindStart,
                minOf(index + 1, courseItems.size) - rebindStart
            )

            // Read after the removal: in the second example headerIndex is 2, which is now the
            // last index. H2 is dropped, leaving [H1, A], while in the first example H1 at index 0
            // is kept.
            val header = courseItems.getOrNull(headerIndex)?.header

            // Drop a section header left without courses at the end of the list
            if (headerIndex == courseItems.lastIndex && header != null) {
                courseItems.removeAt(courseItems.lastIndex)
                binding.rvCourse.adapter?.notifyItemRemoved(headerIndex)
            }
        }

        // Runs even when nothing matched, so the credit text is refreshed from the current list
        // either way.
        updateCreditDescription()
    }

    fun setRefreshing(isLoading: Boolean) {
        binding.srlContainer.isRefreshing = isLoading
    }

    fun updateAdvisingInfo(advisingInfo: AdvisingInfo) {
        this.advisingInfo = advisingInfo

        // The new rows are built before clearing, and notifyDataSetChanged then redraws
        // everything, since any position may now hold a different row.
        val transformed = transformAdvisingCourse(advisingInfo)

        courseItems.clear()
        courseItems.addAll(transformed)

        binding.rvCourse.adapter?.notifyDataSetChanged()

        updateCreditDescription()
    }

    /**
     * Predefined courses come before advising courses, each group under its own header. An empty
     * group gets no header, so when both lists are empty the result is empty. For example, 2
     * predefined and 1 advising course give 5 items: header, 2 rows, header, 1 row.
     */
    fun transformAdvisingCourse(advisingInformation: AdvisingInfo): List<AdvisingCourseAdapter.Item> {
        val transformed = mutableListOf<AdvisingCourseAdapter.Item>()

        if (advisingInformation.predefinedCourses.any()) {
            transformed += AdvisingCourseAdapter.Item(
                header = resources.getString(R.string.advising_course_section_header_pre_define)
            )

            transformed += advisingInformation.predefinedCourses.map {
                AdvisingCourseAdapter.Item(course = it)
            }
        }

        if (advisingInformation.advisingCourses.any()) {
            transformed += AdvisingCourseAdapter.Item(
                header = resources.getString(R.string.advising_course_section_header_advising)
            )

            transformed += advisingInformation.advisingCourses.map {
                AdvisingCourseAdapter.Item(course = it)
            }
        }

        return transformed
    }

    private fun updateCreditDescription() {
        advisingInfo?.let {
            val creditMin = it.creditMin
            val creditMax = it.creditMax

            // Sums creditSum over every course row. Headers and courses whose creditSum is null
            // add 0.0.
            val currentCredit = courseItems.fold(0.0) { total, course ->
                total + (course.course?.creditSum ?: 0.0)
            }

            // A total of exactly 0.0 or 1.0 selects the singular string. Any other total, such as
            // 1.5 or 3.0, selects the plural string.
            val descriptionLocale = if (currentCredit != 0.0 && currentCredit != 1.0) {
                R.string.advising_course_credit_descripion_phural
            } else {
                R.string.advising_course_credit_descripion_singular
            }

            // The format arguments are the current total, then creditMin, then creditMax, in that
            // order.
            val description = resources.getString(
                descriptionLocale,
                currentCredit,
                creditMin,
                creditMax
            )

            binding.tvCreditDescription.text = description
        }
    }
}
