/*
 * Holds the content of the plan-change confirmation dialog: a title, a course list built by
 * ModifyPlanConfirmCourseAdapter, and close and confirm actions. init must be called after
 * construction to fill the view, since nothing is bound before then.
 */
package whiz.u.library.widget.planner.modify_plan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.RecyclerViewItemDecoration
import whiz.u.library.databinding.ViewModifyPlanConfirmCourseDialogBinding
import whiz.u.library.widget.general.CustomDividerItemDecorationMultipleDecoration

class ModifyPlanConfirmCourseDialogView : ConstraintLayout {

    /**
     * Inflation is deferred until binding is first accessed, which happens in init, and the layout
     * is attached to this view.
     */
    private val bindingLazy = lazy { ViewModifyPlanConfirmCourseDialogBinding.inflate(LayoutInflater.from(context), this, true) }

    private val binding: ViewModifyPlanConfirmCourseDialogBinding
        get() = bindingLazy.value

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        title: String,
        items: List<ModifyPlanConfirmCourseAdapter.Item>,
        onConfirmClicked: () -> Unit,
        onCloseClicked: () -> Unit
    ) {

        binding.tvTitle.text = title

        binding.rvCourse.apply {
            layoutManager = LinearLayoutManager(context)
            // Each divider drawable is paired with an adapter view type, so red-marked rows get
            // the removed-course divider and grey rows get the standard one. Title rows have no
            // entry here. The `!!` throws if a drawable cannot be resolved.
            addItemDecoration(
                CustomDividerItemDecorationMultipleDecoration(
                    listOf(
                        RecyclerViewItemDecoration(ContextCompat.getDrawable(context, R.drawable.divider_planner_removed_course_small_list_item_vertical)!!, ModifyPlanConfirmCourseAdapter.ModifyPlanConfirmCourseType.RED_BACKGROUND_ITEM.viewType),
                        RecyclerViewItemDecoration(ContextCompat.getDrawable(context, R.drawable.divider_small_list_item_vertical)!!, ModifyPlanConfirmCourseAdapter.ModifyPlanConfirmCourseType.GREY_BACKGROUND_ITEM.viewType)
                    )
                )
            )

            adapter = ModifyPlanConfirmCourseAdapter(context, items)
        }

        // These listeners only call the given callbacks; this view does nothing else on either
        // click.
        binding.tvClose.setOnClickListener { onCloseClicked() }
        binding.cvConfirm.setOnClickListener { onConfirmClicked() }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
