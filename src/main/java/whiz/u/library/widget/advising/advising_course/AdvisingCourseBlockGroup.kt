/*
 * Stacks one AdvisingCourseBlock per course inside the inflated container, so the courses read as
 * a single rounded list. init rebuilds the container from scratch on every call. Each block's
 * background depends on where it sits in the list, and every block gets the same padding.
 */
package whiz.u.library.widget.advising.advising_course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingCourse
import whiz.u.library.databinding.ViewAdvisingCourseBlockGroupBinding
import whiz.u.library.extension.toDP

class AdvisingCourseBlockGroup : LinearLayout {

    /**
     * The layout is inflated into this view the first time binding is read.
     */
    private val bindingLazy = lazy {
        ViewAdvisingCourseBlockGroupBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewAdvisingCourseBlockGroupBinding by bindingLazy

    constructor(context: Context) : super(context)

    /**
     * The old rows are cleared first, so calling init again replaces the rows instead of adding
     * more below them. An empty list leaves the container empty.
     */
    fun init(advisingCourses: List<AdvisingCourse>) {
        binding.llAdvisingCourseBlockGroup.removeAllViews()

        advisingCourses.forEachIndexed { index, advisingCourse ->
            AdvisingCourseBlock(context).apply {
                init(advisingCourse)
                // The order of the cases matters. The size-1 case has to come first, or a single
                // course would match index 0 and get the "first" shape. For example, with three
                // courses the backgrounds are first, middle and last, and with one course the
                // background is single.
                background =
                    when {
                        advisingCourses.size == 1 -> {
                            ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_single
                            )
                        }
                        index == 0 -> {
                            ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_first
                            )
                        }
                        index == advisingCourses.size - 1 -> {
                            ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_last
                            )
                        }
                        else -> {
                            ContextCompat.getDrawable(
                                this.context,
                                R.drawable.bg_list_item_middle
                            )
                        }
                    }

                // Sets 12 dp of padding on the left, right and bottom and none on the top.
                setPadding(
                    12.toDP(context),
                    0,
                    12.toDP(context),
                    12.toDP(context)
                )

                // Here, binding is the group's own binding, because the block's binding is
                // private. The block is therefore added to the group's container.
                binding.llAdvisingCourseBlockGroup.addView(this)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
