/*
 * Renders one plan row with its title, credit, schedule count and a nested list of course rows
 * sorted by code. It shows either a favorite indicator or a delete icon, depending on whether the
 * plan has any schedules. The adapter calls init on every bind of a reused view, so init resets
 * each view state and click listener it sets.
 */
package whiz.u.library.widget.planner.plan_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.Plan
import whiz.u.library.databinding.ViewPlanItemBinding
import whiz.u.library.extension.show

internal class PlanItemView : ConstraintLayout {

    private val binding: ViewPlanItemBinding by lazy {
        ViewPlanItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The click lambdas capture position and plan, so each callback reports the position this row
     * had when it was last bound.
     */
    fun init(
        plan: Plan,
        position: Int,
        onRenameClicked: (Int, Plan) -> Unit,
        onDeleteClicked: (Int, Plan) -> Unit,
        onPlanClicked: (Int, Plan) -> Unit,
    ) = with(binding) {
        tvTitle.text = plan.name
        tvCredit.text = resources.getString(R.string.plan_list_plan_credit, plan.credit)
        tvScheduleAmount.text = plan.schedules.size.toString()

        // This clears course rows left over from an earlier bind. Because the adapter reuses this
        // view for other plans, old courses would otherwise stack under the new ones.
        llCourse.removeAllViews()
        plan
            .courses
            .sortedBy { it.code }
            .forEach {
                llCourse.addView(
                    PlanCourseItemView(context).apply { init(it) }
                )
            }

        rlFavorite.visibility = if (plan.schedules.isEmpty()) GONE else VISIBLE

        // A plan with no schedules shows and wires the trash icon so it can be deleted. A plan
        // with schedules shows the favorite indicator and hides the trash icon.
        if (plan.schedules.isEmpty()) {
            rlFavorite.visibility = GONE

            ivTrash.apply {
                visibility = VISIBLE
                show(R.drawable.ic_trash)
                setOnClickListener {
                    onDeleteClicked.invoke(position, plan)
                }
            }
        } else {
            rlFavorite.visibility = VISIBLE

            ivTrash.apply {
                visibility = GONE
                // This replaces any delete listener left from an earlier bind of this reused view,
                // so the hidden icon no longer triggers a delete for a different plan.
                setOnClickListener {
                    // Do nothing
                }
            }
        }

        ivFavorite.setColorFilter(AppColor.Primary(context).v500)

        // A click anywhere on the row reports the plan and its bound position.
        setOnClickListener {
            onPlanClicked.invoke(position, plan)
        }
    }
}
