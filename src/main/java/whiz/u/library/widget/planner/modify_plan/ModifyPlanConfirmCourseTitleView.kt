/*
 * Shows a section heading on the modify-plan confirmation screen, choosing a singular or plural
 * string for each schedule title type. The caller passes the course count and the type's string
 * value. The view makes the title visible and then picks the text by matching that string against
 * the type value of each enum entry. A string that matches no entry hides the title. Calling init
 * again on the same view is fine, because visibility is reset to visible at the start of each
 * call.
 */
package whiz.u.library.widget.planner.modify_plan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import whiz.u.library.R
import whiz.u.library.data.enumeration.RegisterScheduleTitleType
import whiz.u.library.databinding.ViewModifyPlanConfirmCourseTitleBinding

class ModifyPlanConfirmCourseTitleView: LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The layout is inflated into this LinearLayout the first time binding is read, which happens
     * in init.
     */
    private val bindingLazy = lazy {
        ViewModifyPlanConfirmCourseTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewModifyPlanConfirmCourseTitleBinding
            by bindingLazy

    fun init(count: Int, type: String) {
        // Visibility is reset first because the fallback branch hides the title. Without this
        // reset, a reused view that once got an unknown type would stay hidden.
        binding.tvTitle.isVisible = true

        // The match compares plain strings, so the type must equal an enum entry's type value
        // exactly. Case or spelling differences fall through to the hidden branch.
        when (type) {
            RegisterScheduleTitleType.NEW.type -> {
                // Only counts above one use the plural text. A count of 1, 0 or a negative number
                // all get the singular form, with the number still passed in for formatting.
                binding.tvTitle.text = if (count > 1) {
                    resources.getString(R.string.modify_schedule_new_courses_text, count)
                } else {
                    resources.getString(R.string.modify_schedule_new_course_text, count)
                }
            }
            RegisterScheduleTitleType.REMOVE.type -> {
                binding.tvTitle.text = if (count > 1) {
                    resources.getString(R.string.modify_schedule_remove_courses_text, count)
                } else {
                    resources.getString(R.string.modify_schedule_remove_course_text, count)
                }
            }
            RegisterScheduleTitleType.RETAIN.type -> {
                binding.tvTitle.text = if (count > 1) {
                    resources.getString(R.string.modify_schedule_retain_courses_text, count)
                } else {
                    resources.getString(R.string.modify_schedule_retain_course_text, count)
                }
            }
            RegisterScheduleTitleType.REGISTERED.type -> {
                binding.tvTitle.text = if (count > 1) {
                    resources.getString(R.string.modify_schedule_registered_courses_text, count)
                } else {
                    resources.getString(R.string.modify_schedule_registered_course_text, count)
                }
            }
            RegisterScheduleTitleType.NOT_REGISTERED.type -> {
                binding.tvTitle.text = if (count > 1) {
                    resources.getString(R.string.modify_schedule_unregistered_courses_text, count)
                } else {
                    resources.getString(R.string.modify_schedule_unregistered_course_text, count)
                }
            }
            else -> {
                // An unrecognised type leaves the title text untouched and hides the view, so any
                // earlier text stays in place.
                binding.tvTitle.isVisible = false
            }
        }
    }
}
