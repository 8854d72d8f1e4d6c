/*
 * Hosts the plan list screen for one semester: a header title, optional segment tabs,
 * pull-to-refresh, a RecyclerView of plans and an add button. init must run first, because it
 * creates the adapter over the plans list that this view owns. After that, renderPlans,
 * renderNewPlanName and notifyRemovedPlan change that list in place and then send the matching
 * adapter notification. User actions leave this view only through the lambdas passed to init.
 */
package whiz.u.library.widget.planner.plan_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Plan
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewPlanListActivityBinding
import whiz.u.library.extension.showViewState

internal class PlanListActivityView : ConstraintLayout {

    private val binding: ViewPlanListActivityBinding by lazy {
        ViewPlanListActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This exact list instance is shared with PlanListAdapter. Any change to it must be followed
     * by a notify call, or the adapter's view goes out of step with the data.
     */
    private val plans = mutableListOf<Plan>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Before init runs, rvPlan has no adapter, so the adapter?. calls in the render methods do
     * nothing.
     */
    fun init(
        term: Int,
        academicYear: Int,
        semesterId: Long,
        onRefresh: (semesterId: Long) -> Unit,
        onAddPlanClicked: () -> Unit,
        onRenamePlanClicked: (position: Int, plan: Plan) -> Unit,
        onDeletePlanClicked: (position: Int, plan: Plan) -> Unit,
        onPlanClicked: (position: Int, plan: Plan) -> Unit,
        onSegmentTabClicked: (tabIndex: Int) -> Unit = {},
    ) {
        binding.tvTitle.text =
            resources.getString(R.string.plan_list_title, term, academicYear)

        // Segment tabs appear only for the SKY_PLUS project type. Their titles come from the
        // string array, and the tapped tab's index is forwarded to onSegmentTabClicked.
        if (USparkLibrary.projectType == ProjectType.SKY_PLUS) {
            val items = resources.getStringArray(R.array.plan_list_tab_title)
            binding.vSegment.apply {
                visibility = VISIBLE
                init(items) { index ->
                    onSegmentTabClicked.invoke(index)
                }
            }
        } else {
            binding.vSegment.visibility = GONE
        }

        // A pull-to-refresh passes the semesterId captured by this init call.
        binding.srlContainer.setOnRefreshListener {
            onRefresh.invoke(semesterId)
        }

        binding.rvPlan.apply {
            layoutManager = LinearLayoutManager(context)
            // The divider drawable is required, and the !! throws if it resolves to null.
            addItemDecoration(
                DividerItemDecoration(context, LinearLayoutManager.VERTICAL).also { decoration ->
                    decoration.setDrawable(
                        ContextCompat.getDrawable(context, R.drawable.divider_plan)!!
                    )
                }
            )
            adapter = PlanListAdapter(
                context,
                plans,
                onRenamePlanClicked,
                onDeletePlanClicked,
                onPlanClicked
            )
        }

        binding.ivAdd.apply {
            setOnClickListener {
                onAddPlanClicked.invoke()
            }
            setColorFilter(AppColor.Primary(context).v500)
        }
    }

    /**
     * The list is cleared and refilled rather than replaced, because the adapter holds this same
     * instance. With zero plans the empty label is shown, and every row is then redrawn.
     */
    fun renderPlans(newPlans: List<Plan>) {
        plans.apply {
            clear()
            addAll(newPlans)
        }

        binding.tvNoPlan.visibility =
            if (plans.size == 0) VISIBLE else GONE

        binding.rvPlan.adapter?.notifyDataSetChanged()
    }

    /**
     * The Plan object is renamed in place, and the adapter sees the change because it shares that
     * object; only that row is then rebound. If the position is out of range, the rename is
     * skipped.
     */
    fun renderNewPlanName(position: Int, name: String) {
        plans.getOrNull(position)?.also {
            it.name = name
        }

        binding.rvPlan.adapter?.notifyItemChanged(position)
    }

    fun notifyRemovedPlan(position: Int) {
        // If removeAt throws for a bad position, notifyItemRemoved is never reached, so the list
        // and the adapter both stay unchanged and the exception is only printed.
        try {
            plans.removeAt(position)
            binding.rvPlan.adapter?.notifyItemRemoved(position)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        // A null value counts as not loading, so only an explicit true shows the refresh spinner.
        binding.srlContainer.isRefreshing = isLoading == true
    }

    fun showLatestUpdatedText(data: DataWrapper<out Any>?) {
        binding.tvLatestUpdated.showViewState(data)
    }
}
