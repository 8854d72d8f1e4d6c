/*
 * Fills the detail dialog for one registration log entry. init sets the entry number, the
 * registration date and time, a platform icon and a list of registered courses through
 * ModifyPlanConfirmCourseAdapter, and routes the close tap to the caller. The layout is inflated
 * lazily on first use of binding, so nothing shows until init runs.
 */
package whiz.u.library.widget.registration_log

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.time.Instant
import whiz.u.library.R
import whiz.u.library.data.enumeration.RegisterPlatform
import whiz.u.library.databinding.ViewRegistrationLogDetailFragmentBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.show
import whiz.u.library.widget.general.CustomDividerItemDecoration
import whiz.u.library.widget.planner.modify_plan.ModifyPlanConfirmCourseAdapter

class RegistrationLogDetailDialogView : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private val binding: ViewRegistrationLogDetailFragmentBinding by lazy {
        ViewRegistrationLogDetailFragmentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(
        number: Int,
        registeredAt: Instant,
        platform: String,
        items: List<ModifyPlanConfirmCourseAdapter.Item>,
        onCloseClicked: () -> Unit
    ) {
        binding.apply {
            tvIndex.text = context.resources.getString(R.string.general_hashtag, number.toString())
            // The instant is formatted twice, once as day, full month name and year and once as
            // 24-hour time with seconds. Both parts plus the time suffix fill the placeholder
            // string.
            tvRegisteredAt.text = resources.getString(
                R.string.registration_log_registered_at_placeholder,
                registeredAt.convertToDateString("d MMMM yyyy"),
                registeredAt.convertToDateString("H:mm:ss"),
                resources.getString(R.string.general_time_suffix)
            )
            // The platform string is compared with each RegisterPlatform type; a value that
            // matches none makes no show call, so ivPlatform is left as the layout set it.
            when {
                platform == RegisterPlatform.ANDROID.type -> ivPlatform.show(R.drawable.ic_android)
                platform == RegisterPlatform.WEB.type -> ivPlatform.show(R.drawable.ic_web)
                platform == RegisterPlatform.IOS.type -> ivPlatform.show(R.drawable.ic_ios)
                platform == RegisterPlatform.REGISTRAR.type -> ivPlatform.show(R.drawable.ic_human)
            }

            // The divider is tied to the grey-background item view type of
            // ModifyPlanConfirmCourseAdapter, the same adapter set below.
            rvRegisteredCourses.addItemDecoration(
                CustomDividerItemDecoration(
                    ContextCompat.getDrawable(
                        rvRegisteredCourses.context,
                        R.drawable.divider_small_list_item_vertical
                    )!!, ModifyPlanConfirmCourseAdapter.ModifyPlanConfirmCourseType.GREY_BACKGROUND_ITEM.viewType
                )
            )
            rvRegisteredCourses.adapter = ModifyPlanConfirmCourseAdapter(rvRegisteredCourses.context,
                items)

            // Closing is left to the caller; this view only forwards the tap.
            tvClose.setOnClickListener {
                onCloseClicked.invoke()
            }
        }
    }

}
