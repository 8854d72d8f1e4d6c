/*
 * Shows a pull-to-refresh list of candidate schedules, either generated ones or those saved in a
 * plan. `init` hands the public `schedules` list to the adapter by reference, so it must run
 * before the render methods. Both render methods clear that list, rebuild each schedule from
 * section ids, and then notify the adapter. The title changes with the mode: a plan name with a
 * rename icon, a default title with a term subtitle, or a schedule count.
 */
package whiz.u.library.widget.planner.schedule.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import whiz.u.library.R
import whiz.u.library.USparkUI
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.GeneratedScheduleResponse
import whiz.u.library.data.entity.Plan
import whiz.u.library.data.entity.Section
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.databinding.ViewScheduleListActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showViewState

class ScheduleListActivityView : ConstraintLayout {

    private val binding by lazy(BindingInflater(this))

    /**
     * The adapter holds this list by reference, so code must change it in place rather than
     * replace it. A new list would leave the adapter showing stale data.
     */
    val schedules = mutableListOf<EnrollmentSemester>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun init(
        isPlannedScheduleShown: Boolean,
        isHeartButtonShown:Boolean = true,
        term: Int,
        academicYear: Int,
        planName: String,
        onRefresh: () -> Unit,
        onRenameClicked: () -> Unit,
        onScheduleClicked: (scheduleNumber: Int, schedule: EnrollmentSemester, action: String) -> Unit,
        onExamClicked: (scheduleNumber: String, schedule: EnrollmentSemester) -> Unit,
        onFavoriteClicked: (scheduleNumber: Int, schedule: EnrollmentSemester, isFavorite: Boolean) -> Unit,
        onModifyClicked: (EnrollmentSemester) -> Unit,
        onRegisterClicked: (EnrollmentSemester) -> Unit
    ) {

        // Planned mode shows the plan name and the rename icon. Otherwise the title is the default
        // string in upper case, the subtitle is formatted with term and academic year, and the
        // rename icon is hidden.
        if (isPlannedScheduleShown) {
            binding.tvTitle.text = planName
            binding.ivRename.visibility = View.VISIBLE
        } else {
            binding.tvTitle.text = resources.getString(R.string.schedule_list_screen_title_default)
                .uppercase(Locale.getDefault())
            binding.tvSubTitle.text = resources
                .getString(R.string.schedule_list_screen_sub_title, term, academicYear)
            binding.ivRename.visibility = View.GONE
        }

        binding.srlScheduleList.setOnRefreshListener { onRefresh() }
        // The icon and its click listener are set in both modes; only the visibility above decides
        // whether the user can reach it.
        binding.ivRename.apply {
            show(R.drawable.ic_rename)
            setOnClickListener { onRenameClicked() }
        }

        val manager = LinearLayoutManager(context)
        binding.rvSchedule.apply {
            layoutManager = manager
            adapter = ScheduleListAdapter(
                context,
                schedules,
                onScheduleClicked,
                onExamClicked,
                onFavoriteClicked,
                onModifyClicked,
                onRegisterClicked,
                isPlannedScheduleShown,
                isHeartButtonShown,
            )
        }
    }

    /**
     * Any subtitle text set in `init` is left untouched. `paidSectionIds` may be null or empty,
     * and in either case the paid flags are not overwritten.
     */
    fun renderGeneratedSchedules(
        generatedScheduleResponse: GeneratedScheduleResponse,
        paidSectionIds: List<Long>? = null
    ) {
        val amount = generatedScheduleResponse.schedules.size
        // With zero schedules the blank title is shown. Otherwise a plural string is used, and the
        // count serves as both the quantity and the format argument, e.g. 3 gives the "3" plural
        // form.
        binding.tvTitle.text = if (amount == 0) {
            resources.getString(R.string.schedule_list_screen_title_blank)
        } else {
            resources.getQuantityString(R.plurals.schedule_list_amount, amount, amount)
        }

        schedules.clear()
        // Sections from every course are flattened into one list so that each schedule's section
        // ids can be looked up.
        val allSections = mutableListOf<Section>().apply {
            generatedScheduleResponse.courses.forEach { course ->
                addAll(course.sections)
            }
        }

        generatedScheduleResponse.schedules.forEach { schedule ->
            val enrollmentCourse = mutableListOf<EnrollmentCourse>()
            schedule.sectionIds.forEach { sectionId ->
                val section = allSections.singleOrNull { it.id == sectionId } ?: return@forEach
                val parentCourse = generatedScheduleResponse.courses
                    .singleOrNull { it.id == section.courseId }
                    ?: return@forEach

                val course = section.toEnrollmentCourse().apply {
                    this.courseId = parentCourse.id
                    this.sectionId = sectionId
                    this.code = parentCourse.code
                    // With a non-empty list, a section is marked paid only when its id is in the
                    // list. For example, with ids [5], section 5 is paid and section 6 is not. A
                    // null or empty list keeps the value set by `toEnrollmentCourse`.
                    if (!paidSectionIds.isNullOrEmpty()) {
                        this.isPaid = paidSectionIds.contains(section.id)
                    }
                    // All three language name fields get the same course name, because the
                    // response carries only one name.
                    this._nameEn = parentCourse.name
                    this._nameTh = parentCourse.name
                    this._nameCn = parentCourse.name
                    this.colorCode = parentCourse.colorCode
                    this.seatAvailable = section.seatAvailable
                }
                enrollmentCourse.add(course)
            }

            schedules.add(
                EnrollmentSemester(
                    isFavorite = schedule.isFavorite,
                    hasExamConflict = schedule.hasExamConflicted,
                    _courses = enrollmentCourse
                )
            )
        }
        // Before `init` sets the adapter, this call does nothing, and the rebuilt list appears
        // once an adapter is attached.
        binding.rvSchedule.adapter?.notifyDataSetChanged()
    }

    fun renderPlanName(planName:String) {
        binding.tvTitle.text = planName
    }

    /**
     * Unlike generated schedules, the title is left unchanged here. Every planned schedule is
     * marked as a favorite.
     */
    fun renderPlannedSchedules(plan: Plan, plannedSections: List<Section>) {
        schedules.clear()

        plan.schedules.forEach { schedule ->
            val enrollmentCourse = mutableListOf<EnrollmentCourse>()

            schedule.sectionIds.forEach { sectionId ->
                val section = plannedSections.singleOrNull { it.id == sectionId }
                    ?: return@forEach

                val parentCourse = plan.courses
                    .singleOrNull { it.id == section.courseId }
                    ?: return@forEach

                val course = section.toEnrollmentCourse().apply {
                    this.code = parentCourse.code
                    this._nameEn = parentCourse.name
                    this._nameTh = parentCourse.name
                    this._nameCn = parentCourse.name
                    // A null or false `isPaid` on the course both count as not paid.
                    this.isPaid = parentCourse.isPaid == true
                    // A blank or whitespace-only color code falls back to the shared default
                    // schedule color.
                    this.colorCode = if (parentCourse.colorCode.isBlank()) {
                        USparkUI.defaultScheduleColor
                    } else {
                        parentCourse.colorCode
                    }
                }
                enrollmentCourse.add(course)
            }

            schedules.add(
                EnrollmentSemester(
                    isFavorite = true,
                    hasExamConflict = schedule.hasExamConflicted,
                    _courses = enrollmentCourse
                )
            )
        }
        binding.rvSchedule.adapter?.notifyDataSetChanged()
    }

    /**
     * An out-of-range position leaves the list unchanged, but `notifyItemChanged` is still called
     * with that position.
     */
    fun setFavoriteSchedule(position: Int, isFavorite: Boolean) {
        schedules.getOrNull(position)?.isFavorite = isFavorite
        binding.rvSchedule.adapter?.notifyItemChanged(position)
    }

    fun setSwipeRefreshLayout(isLoading: Boolean) {
        binding.srlScheduleList.isRefreshing = isLoading
    }

    /**
     * The subtitle's display is delegated to `showViewState` with the given wrapper, which may be
     * null.
     */
    fun showUpdatedTextView(data: DataWrapper<*>?) {
        binding.tvSubTitle.showViewState(data)
    }

    /**
     * Acts as the `lazy` initializer for `binding` and inflates the layout with this view as the
     * attached parent.
     */
    private class BindingInflater(private val view: ScheduleListActivityView) :
        (() -> ViewScheduleListActivityBinding) {

        override fun invoke(): ViewScheduleListActivityBinding {
            return ViewScheduleListActivityBinding.inflate(LayoutInflater.from(view.context), view, true)
        }
    }
}
