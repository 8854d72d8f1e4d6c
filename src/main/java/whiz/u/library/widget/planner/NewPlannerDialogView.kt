/*
 * Shows a choice between starting a plan from the registered course results and starting an empty
 * plan, and reports the choice through callbacks. The layout is inflated on the first use of
 * `binding`, which happens inside `init`, so `init` must be called before the view shows any
 * content. Each option card passes its `NewPlanSelectionTitleType.planType` string to
 * `onItemClicked`, and the close text calls `onCloseClicked`.
 */
package whiz.u.library.widget.planner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import whiz.u.library.R
import whiz.u.library.data.enumeration.NewPlanSelectionTitleType
import whiz.u.library.databinding.DialogNewPlanSelectionViewBinding
import whiz.u.library.extension.show

class NewPlannerDialogView : FrameLayout {

    /**
     * Inflation is deferred until `binding` is first read. Passing `true` attaches the inflated
     * layout as a child of this FrameLayout.
     */
    private val bindingLazy = lazy {
        DialogNewPlanSelectionViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val binding: DialogNewPlanSelectionViewBinding by bindingLazy

    constructor(context: Context) :
            super(context)

    constructor(context: Context, attrs: AttributeSet) :
            super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleRes: Int) :
            super(context, attrs, defStyleRes)

    fun init(registeredCourseAmount: Int,
             onItemClicked: (String) -> Unit,
             onCloseClicked: () -> Unit) {
        with(binding) {
            ivNextArrow.show(R.drawable.ic_right_arrow)
            ivEmptyPlanNextArrow.show(R.drawable.ic_right_arrow)

            // The plural form is chosen by the count, and the same number fills the format. For
            // example, 1 selects the "one" form showing 1, and 3 selects the "other" form showing
            // 3, following the device locale's plural rules.
            tvRegisteredCourseNumber.text = context.resources.getQuantityString(
                R.plurals.planner_new_plan_registered_amount,
                registeredCourseAmount,
                registeredCourseAmount)

            cvPlanWithRegisteredResultItem.setOnClickListener {
                onItemClicked(NewPlanSelectionTitleType.MODIFY_REGISTRATION_RESULT_PLAN.planType)
            }

            cvEmptyPlanItem.setOnClickListener {
                onItemClicked(NewPlanSelectionTitleType.NEW_EMPTY_PLAN.planType)
            }

            tvClose.setOnClickListener { onCloseClicked() }
        }
    }
}
