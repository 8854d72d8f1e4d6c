/*
 * Renders one class section as a tappable header above a list of member rows that can collapse and
 * expand. `init` fills the header from the first member's section info, rebuilds one
 * `ClassMemberView` per member with a background and padding chosen by its position, and then
 * either wires the header click or forces the list open. The expanded state is kept in
 * `SectionMemberItem.isSectionMemberShown`, not in the view. So when the view is bound again to
 * the same item, it comes back in the state the user left it. A header click flips that flag and
 * animates the list with `sectionSlide`.
 */
package whiz.u.library.widget.collaboration.class_shared_section

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.TransitionManager
import whiz.u.library.R
import whiz.u.library.databinding.ViewClassMemberSectionBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toDP
import whiz.u.library.widget.class_member.ClassMemberAdapter
import whiz.u.library.widget.class_member.ClassMemberView

class ClassMemberSectionView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Built lazily but touched by the `sectionSlide` initializer, so the layout is inflated and
     * attached to this view during construction.
     */
    private val binding by lazy { ViewClassMemberSectionBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Only `llMember` is a target, so the header stays still while the member list slides in or
     * out from the top over 500 ms.
     */
    private val sectionSlide = Slide(Gravity.TOP)
        .also {
            it.duration = 500L
            it.addTarget(binding.llMember)
        }

    fun init(sectionMemberItem: ClassMemberAdapter.SectionMemberItem) {
        // The course code is read from the first member only, and the count is the list size. An
        // empty list gives an empty code and a count of 0.
        binding.tvTitle.text = resources.getString(R.string.class_member_section_title, sectionMemberItem.members.firstOrNull()?.classMemberSectionInfo?.courseCode.orEmpty(), sectionMemberItem.sectionNumber, sectionMemberItem.members.size)
        binding.tvSubTitle.text = sectionMemberItem.members.firstOrNull()?.classMemberSectionInfo?.courseName.orEmpty()
        binding.ivArrow.show(R.drawable.ic_arrow_down)
        // Clears rows from any earlier binding, so calling `init` again on the same view does not
        // pile up duplicate rows.
        binding.llMember.removeAllViews()
        setViewVisibility(isSectionMemberShown = sectionMemberItem.isSectionMemberShown)
        sectionMemberItem.members.forEachIndexed { index, member ->
            binding.llMember.addView(
                ClassMemberView(context).apply {
                    init(ClassMemberAdapter.Item(student = member))
                    // Position picks the shape. With 3 members, index 0 gets the first background
                    // and 16 dp top padding, index 1 gets middle with no padding, and index 2 gets
                    // last with 16 dp bottom padding. A single member gets the single background
                    // with both paddings. Two members get only first and last.
                    val background: Drawable? = if (sectionMemberItem.members.size == 1) {
                        setPadding(0, 16.toDP(context), 0, 16.toDP(context))
                        ContextCompat.getDrawable(context, R.drawable.bg_list_item_single)
                    } else if (index == 0) {
                        setPadding(0, 16.toDP(context), 0, 0)
                        ContextCompat.getDrawable(context, R.drawable.bg_list_item_first)
                    } else if (sectionMemberItem.members.lastIndex == index) {
                        setPadding(0, 0, 0, 16.toDP(context))
                        ContextCompat.getDrawable(context, R.drawable.bg_list_item_last)
                    } else {
                        setPadding(0, 0, 0, 0)
                        ContextCompat.getDrawable(context, R.drawable.bg_list_item_middle)
                    }

                    // Only applied when the drawable resource resolves.
                    background?.let { setDarkModeBackground(it) }
                }
            )
        }

        // When sliding is off, the list is always expanded and the arrow hidden, whatever the
        // stored flag says.
        if (sectionMemberItem.isMemberSlideEnable) {
            setArrowVisibility(isVisible = true)
            // The listener captures this item, so each toggle writes back into the same
            // `SectionMemberItem`.
            binding.clSectionTitle.setOnClickListener { onSectionTitleClick(this, sectionMemberItem, it) }
        } else {
            setViewVisibility(isSectionMemberShown = true)
            setArrowVisibility(isVisible = false)
        }
    }

    companion object {
        /**
         * Takes the view explicitly and runs inside `with(view)`, which gives it the view's
         * private `binding`, `sectionSlide` and `setViewVisibility`.
         */
        fun onSectionTitleClick(view: ClassMemberSectionView, sectionMemberItem: ClassMemberAdapter.SectionMemberItem, clicked: View?) = with(view) {
            // The transition must begin before the visibility change so that change is captured
            // and animated.
            TransitionManager.beginDelayedTransition(binding.flContainer, sectionSlide)
            // Flipping the flag on the item is what lets the state survive the next `init` on this
            // item.
            sectionMemberItem.isSectionMemberShown = !sectionMemberItem.isSectionMemberShown
            setViewVisibility(isSectionMemberShown = sectionMemberItem.isSectionMemberShown)
        }
    }

    private fun setArrowVisibility(isVisible: Boolean) {
        binding.ivArrow.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Keeps the arrow in step with the list: collapsed shows the down arrow, expanded shows the up
     * arrow.
     */
    private fun setViewVisibility(isSectionMemberShown: Boolean) {
        if (!isSectionMemberShown) {
            binding.llMember.visibility = View.GONE
            binding.ivArrow.show(R.drawable.ic_arrow_down)
        } else {
            binding.llMember.visibility = View.VISIBLE
            binding.ivArrow.show(R.drawable.ic_arrow_up)
        }
    }
}
