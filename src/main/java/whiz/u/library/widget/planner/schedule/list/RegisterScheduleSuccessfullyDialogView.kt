/*
 * Hosts a dialog body that lists courses and offers a single confirm action; the layout is
 * inflated into this view the first time `binding` is read. `init` fills the list with the given
 * items and sets the confirm callback. Grey-background and red-background rows each get their own
 * divider drawable, chosen by view type. The title and button text are set separately and can be
 * changed at any time.
 */
package whiz.u.library.widget.planner.schedule.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.RecyclerViewItemDecoration
import whiz.u.library.databinding.ViewRegisterPlanSuccessfullyDialogBinding
import whiz.u.library.widget.general.CustomDividerItemDecorationMultipleDecoration
import whiz.u.library.widget.planner.modify_plan.ModifyPlanConfirmCourseAdapter

class RegisterScheduleSuccessfullyDialogView : ConstraintLayout {
 
    /**
     * Reading `binding` from any method inflates the layout once and attaches it to this view.
     * Whichever of `init`, `setTitle` or `setActionButtonText` runs first does the inflation.
     */
    private val binding by lazy(BindingInflater(this))

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun init(items: List<ModifyPlanConfirmCourseAdapter.Item>, onConfirmClicked: () -> Unit) {
        binding.rvCourse.apply {
            layoutManager = LinearLayoutManager(context)
            // Each decoration pairs a divider drawable with a view type, so grey-background rows
            // and red-background rows get different dividers. The `!!` throws if either drawable
            // resource resolves to null.
            val dividerList = listOf(
                RecyclerViewItemDecoration(
                    ContextCompat.getDrawable(context, R.drawable.divider_small_list_item_vertical)!!,
                    ModifyPlanConfirmCourseAdapter.ModifyPlanConfirmCourseType.GREY_BACKGROUND_ITEM.viewType
                ),
                RecyclerViewItemDecoration(
                    ContextCompat.getDrawable(context, R.drawable.divider_small_list_item_vertical_not_registered_course)!!,
                    ModifyPlanConfirmCourseAdapter.ModifyPlanConfirmCourseType.RED_BACKGROUND_ITEM.viewType
                )
            )

            addItemDecoration(
                CustomDividerItemDecorationMultipleDecoration(dividerList)
            )

            adapter = ModifyPlanConfirmCourseAdapter(context, items)
        }
        // The listener only forwards the click; dismissing the dialog is left to the caller's
        // callback.
        binding.tvConfirm.setOnClickListener { onConfirmClicked() }
    }

    fun setActionButtonText(actionText: String) {
        binding.tvConfirm.text = actionText
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Acts as the initializer passed to `lazy`, so `invoke` runs at most once per view instance.
     */
    private class BindingInflater(private val view: RegisterScheduleSuccessfullyDialogView) :
        (() -> ViewRegisterPlanSuccessfullyDialogBinding) {

        override fun invoke(): ViewRegisterPlanSuccessfullyDialogBinding {
            return ViewRegisterPlanSuccessfullyDialogBinding.inflate(
                LayoutInflater.from(view.context),
                view,
                true
            )
        }
    }
}
