/*
 * A custom ConstraintLayout that shows one plan's semester, running credit total and planned
 * courses in a RecyclerView. It keeps a local item list and the PlanComponent's selectedCourses in
 * step. init must run first to build the adapter and wire the callbacks. initPlanComponent then
 * fills the list and derives paidSectionIds from courses already marked paid. Later add, delete
 * and section calls change both lists, notify the adapter by position and refresh the credit text.
 */
package whiz.u.library.widget.planner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.PlanComponent
import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.databinding.ViewPlannerActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.widget.general.CustomDividerItemDecoration

class PlannerActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var planComponent: PlanComponent? = null

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this view. The lazy
     * delegate delays that until binding is first read, normally in init.
     */
    private val bindingLazy = lazy { ViewPlannerActivityBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding: ViewPlannerActivityBinding by bindingLazy

    /**
     * This is the adapter's backing list and is handed to PlannerAdapter by reference, so every
     * change to it must be followed by a matching notify call.
     */
    private val items = mutableListOf<PlannerAdapter.Item>()

    // Section ids of the courses that are already paid
    internal val paidSectionIds = mutableListOf<Long>()

    /**
     * Call this before the other methods. Until it runs, rvPlanner.adapter is null and their
     * notify calls silently do nothing.
     */
    fun init(
        term: Int,
        academicYear: Int,
        onCourseClicked: ((PlannedCourse, List<Long>) -> Unit),
        onDeleteClicked: (PlannedCourse) -> Unit,
        onAddPlanClicked: (selectedCourseIds: LongArray, selectedCourseTypeIds: LongArray, selectedSections: Array<String>, selectedCreditMin: Double, selectedCreditMax: Double) -> Unit,
        onShowScheduleClicked: (PlanComponent, List<Long>) -> Unit
    ) {
        binding.ivAdd.show(R.drawable.ic_plus)
        binding.tvSemester.text = resources.getString(R.string.planner_semester, term, academicYear)
        binding.rvPlanner.layoutManager = LinearLayoutManager(context)
        binding.rvPlanner.addItemDecoration(CustomDividerItemDecoration(
            ContextCompat.getDrawable(binding.rvPlanner.context, R.drawable.divider_planner_course)!!,
            PlannerAdapter.PlannerViewType.COURSE.type
        ))
        binding.rvPlanner.adapter = PlannerAdapter(
            binding.rvPlanner.context,
            items,
            { onCourseClicked(it, paidSectionIds) },
            onDeleteClicked
        )
        binding.ivAdd.setColorFilter(AppColor.Primary(binding.ivAdd.context).v500)
        // Type ids and sections are sent empty. Each credit bound falls back to 0.0 while no plan
        // is set.
        binding.ivAdd.setOnClickListener { onAddPlanClicked(
            getCourseIds().toLongArray(),
            longArrayOf(),
            arrayOf(),
            (planComponent?.creditMin ?: 0.toDouble()),
            (planComponent?.creditMax ?: 0.toDouble())
        ) }
        binding.cvShowSchedule.setCardBackgroundColor(AppColor.Primary(context).v500)
        binding.llShowSchedule.setOnClickListener {
            // Clicks are ignored until a PlanComponent has been set.
            onShowScheduleClicked(planComponent ?: return@setOnClickListener, paidSectionIds)
        }
    }

    fun initPlanComponent(planComponent: PlanComponent) {
        this.planComponent = planComponent
        updateCreditText()
        // Courses are shown sorted by code. paidSectionIds is rebuilt below only after the items
        // are added, because it is read from them.
        items.addAll(planComponent.selectedCourses.sortedBy { it.course.code }.map {
            PlannerAdapter.Item(course = it)
        })
        binding.rvPlanner.adapter?.notifyDataSetChanged()
        paidSectionIds.clear()
        items.forEach {
            if (it.course?.isPaid == true) {
                paidSectionIds.addAll(it.course?.selectedSectionIds ?: listOf())
            }
        }
    }

    fun renderPlanCourses(plannedCourse: PlannedCourse) {
        // The flag is copied only when exactly one advising course has the same id. Zero matches
        // or duplicates leave the flag unchanged.
        planComponent?.advisingCourses?.singleOrNull { it.course.id == plannedCourse.course.id }?.let {
            plannedCourse.flaggedType = it.flaggedType
        }
        // Paid status is checked against the current paidSectionIds, so a new course counts as
        // paid only if every section it selects is already paid.
        plannedCourse.isPaid = containsAllPaidSections(plannedCourse.selectedSectionIds)
        items.add(PlannerAdapter.Item(course = plannedCourse))
        binding.rvPlanner.adapter?.notifyItemInserted(items.lastIndex)
        planComponent?.selectedCourses?.add(plannedCourse)
        updateCreditText()
        binding.rvPlanner.smoothScrollToPosition(items.lastIndex)
    }

    fun deletePlannedCourse(plannedCourse: PlannedCourse) {
        // A course is removed only when it is found in both the adapter list and the plan's
        // selectedCourses; if either lookup returns -1, nothing changes.
        val position = items.indexOfFirst { it.course?.course?.id == plannedCourse.course.id }
        val index = planComponent?.selectedCourses?.indexOfFirst { it.course.id == plannedCourse.course.id } ?: -1
        if (position > -1 && index > -1) {
            planComponent?.selectedCourses?.removeAt(index)
            items.removeAt(position)
            binding.rvPlanner.adapter?.notifyItemRemoved(position)
            updateCreditText()
        }
    }

    /**
     * If the course has co-requisites, the result is the course plus those co-requisites.
     * Otherwise every selected course that lists it as a co-requisite is added, along with that
     * course's other co-requisites. For example, choosing B where A lists B and C gives [B, A, C].
     */
    fun getDeleteCourse(selectedCourse: PlannedCourse): List<PlannedCourse> {
        val deleteCourses = mutableListOf<PlannedCourse>()
        deleteCourses.add(selectedCourse)
        if (!selectedCourse.coRequisiteCourses.isNullOrEmpty()) {
            deleteCourses.addAll(selectedCourse.coRequisiteCourses.orEmpty())
        } else {
            val courses = planComponent?.selectedCourses ?: listOf()
            for (course in courses) {
                val index = course.coRequisiteCourses.orEmpty().indexOfFirst { it.course.id == selectedCourse.course.id }
                if (index != -1) {
                    deleteCourses.add(course)
                    deleteCourses.addAll(course.coRequisiteCourses.orEmpty().filter { it.course.id != selectedCourse.course.id })
                }
            }
        }
        return deleteCourses
    }

    fun deleteListPlannedCourse(plannedCourses: List<PlannedCourse>) {
        for (plannedCourse in plannedCourses) {
            // The position is looked up again on each pass because earlier removals shift the
            // indices. removeAll drops every plan entry with that id.
            val position = items.indexOfFirst { it.course?.course?.id == plannedCourse.course.id }
            if (position > -1) {
                planComponent?.selectedCourses?.removeAll { it.course.id == plannedCourse.course.id }
                items.removeAt(position)
                binding.rvPlanner.adapter?.notifyItemRemoved(position)
                updateCreditText()
            }
        }
    }

    fun enableAddPlan(isEnable: Boolean) {
        binding.ivAdd.isEnabled = isEnable
    }

    fun setPlanName(name: String) {
        binding.tvTitle.text = name
    }

    fun renderSections(courseId: Long, sectionIds: LongArray) {
        // The item's course and the plan's course are each matched with singleOrNull, so a missing
        // or duplicated id skips that update.
        items.singleOrNull { it.course?.course?.id == courseId }?.course?.let {
            it.selectedSectionIds.clear()
            it.selectedSectionIds.addAll(sectionIds.toList())
            it.isPaid = containsAllPaidSections(it.selectedSectionIds)
        }
        planComponent?.selectedCourses?.singleOrNull { it.course.id == courseId }?.let {
            it.selectedSectionIds.clear()
            it.selectedSectionIds.addAll(sectionIds.toList())
            it.isPaid = containsAllPaidSections(it.selectedSectionIds)
        }
        val index = items.indexOfFirst { it.course?.course?.id == courseId }
        if (index > -1) {
            binding.rvPlanner.adapter?.notifyItemChanged(index)
        }
    }

    /**
     * Credits are summed over the plan's selectedCourses, for example 3.0 + 2.5 = 5.5, and
     * formatted with the plan's minimum and maximum. Nothing is updated when no plan is set.
     */
    fun updateCreditText() {
        planComponent?.let { pc ->
            var totalCredit = 0.0
            pc.selectedCourses.forEach { course -> totalCredit += course.course.creditSum }
            val credit = resources.getString(R.string.planner_credit, totalCredit, pc.creditMin, pc.creditMax)
            binding.tvCredit.text = credit
        }
    }

    fun getCourseIds(): List<Long> = planComponent?.selectedCourses?.map { it.course.id }.orEmpty()

    /**
     * An empty list returns false, because containsAll would otherwise return true. This means a
     * course with no selected sections is never marked paid.
     */
    fun containsAllPaidSections(ids: List<Long>): Boolean {
        return if (ids.isNotEmpty()) paidSectionIds.containsAll(ids) else false
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

}
