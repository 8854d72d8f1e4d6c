/*
 * Builds a segmented tab control: a horizontal row of radio buttons inside the RadioGroup from the
 * inflated ViewSegmentTabBinding, with one button per title. The caller must call init first. It
 * clears the group, creates one styled button per title with an id equal to its position, attaches
 * a SegmentTabCheckListener wrapping the caller's callback, and then checks tab 0. Each button's
 * background is a StateListDrawable, and its text color is a ColorStateList. Both are keyed on
 * state_checked, so the RadioGroup's checking alone repaints the tabs. selectTab later checks a
 * tab by that same index-based id and also calls the stored callback directly.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import unnamed.CommonHelper
import unnamed.SegmentTabCheckListener

import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewSegmentTabBinding
import whiz.u.library.extension.toColor
import whiz.u.library.extension.toDP

/**
 * Offers the three standard view constructors so it can be created from code or from XML; no
 * attributes are read from attrs.
 */
open class SegmentTabPrimaryColorView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Starts as a no-op, so calling selectTab before init only changes the check and calls
     * nothing; init replaces it with the caller's callback.
     */
    private var tabClickListener: ((Int) -> Unit) = {}

    /**
     * Inflates on first access with attachToRoot true, so the segment layout is added as a child
     * of this view the first time any member touches binding.
     */
    private val binding by lazy {
        ViewSegmentTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Detaches any previous group listener before installing a new SegmentTabCheckListener, so the
     * group never holds a listener from an earlier init.
     */
    private fun setSegmentListener(
        onTabClicked: ((Int) -> Unit)
    ) {
        binding.rgContainer.setOnCheckedChangeListener(null)
        binding.rgContainer.setOnCheckedChangeListener(SegmentTabCheckListener(onTabClicked))
    }

    /**
     * Every tab shares this base styling; init then sets the background and checked/unchecked text
     * colors according to the tab's position.
     */
    private fun createTabButton(
        context: Context,
        id: Int,
        title: String?
    ): RadioButton {
        val button = RadioButton(context).apply {
            this.id = id
            // A width of 0 with weight 1 makes every tab take an equal share of the group's width,
            // whatever its text length.
            layoutParams = RadioGroup.LayoutParams(
                0,
                RadioGroup.LayoutParams.WRAP_CONTENT,
                1F
            ).apply {
                topMargin = 2.toDP(context)
                bottomMargin = 2.toDP(context)
                rightMargin = 2.toDP(context)
                leftMargin = 2.toDP(context)
            }
            setPadding(
                8.toDP(context),
                6.toDP(context),
                8.toDP(context),
                6.toDP(context)
            )
            gravity = Gravity.CENTER
            // Clearing the button drawable hides the radio circle, so only the background and text
            // show which tab is checked.
            buttonDrawable = null

            this.typeface = USparkLibrary.boldTypeface
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // Text starts at 16sp and shrinks in 1sp steps down to 12sp when a title does not fit
            // on its single line.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                12,
                16,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            maxLines = 1
            text = title
        }

        return button
    }

    /**
     * Rounded base drawn behind the whole group; toDP(12) rounds its corners and gives it the same
     * unselected color that unchecked tabs use.
     */
    private fun getSegmentBackground(): GradientDrawable {
        return CommonHelper.createShapeDrawable(GradientDrawable.RECTANGLE).apply {
            // Gives the drawable an intrinsic width of toDP(1) and a height of 0, so it adds no
            // minimum height to the group.
            setSize(1f.toDP(context).toInt(), 0)
            setColor(
                ContextCompat.getColor(context, R.color.viewBaseUnSelectedSegment)
            )
            cornerRadius = 12f.toDP(context)
        }
    }

    /**
     * Supplies the RadioGroup's divider drawable, a plain rectangle in viewBaseThird.
     */
    private fun getSegmentDivider(): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Gives the divider an intrinsic size of 1 pixel wide and 0 high.
            setSize(1, 0)
            setColor(
                ContextCompat.getColor(context, R.color.viewBaseThird)
            )
        }
    }

    /**
     * Background for the first tab. It shows the primary app color when checked and the
     * unselected-segment color when not, and both states round all four corners by toDP(12).
     */
    private fun getLeftStripSelector(): StateListDrawable {
        val states = StateListDrawable()
        val selected = 12f.toDP(context)

        val selector = (CommonHelper.createShapeDrawable(GradientDrawable.RECTANGLE)).apply {
            // Eight values form x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners; all eight are equal here.
            cornerRadii = floatArrayOf(
                selected, selected, selected, selected,
                selected, selected, selected, selected
            )
            setColor(AppColor.Primary(context).primaryHex.toColor())
        }
        val unSelector = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(
                selected, selected,
                selected, selected,
                selected, selected,
                selected, selected
            )
            setColor(
                ContextCompat.getColor(context, R.color.viewBaseUnSelectedSegment)
            )
        }
        // StateListDrawable uses the first matching entry, so the checked drawable is added before
        // the unchecked one.
        states.addState(intArrayOf(android.R.attr.state_checked), selector)
        states.addState(intArrayOf(-android.R.attr.state_checked), unSelector)
        return states
    }

    /**
     * Background for the last tab. Its checked and unchecked drawables have the same colors and
     * corner radii as the first tab's.
     */
    private fun getRightStripSelector(): StateListDrawable {
        val states = StateListDrawable()
        val selected = 12f.toDP(context)

        val selector = (CommonHelper.createShapeDrawable(GradientDrawable.RECTANGLE)).apply {
            cornerRadii = floatArrayOf(
                selected, selected, selected, selected,
                selected, selected, selected, selected
            )
            setColor(AppColor.Primary(context).primaryHex.toColor())
        }
        val unSelector = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(
                selected, selected,
                selected, selected,
                selected, selected,
                selected, selected
            )
            setColor(
                ContextCompat.getColor(context, R.color.viewBaseUnSelectedSegment)
            )
        }
        states.addState(intArrayOf(android.R.attr.state_checked), selector)
        states.addState(intArrayOf(-android.R.attr.state_checked), unSelector)
        return states
    }

    /**
     * Background for middle tabs. When checked it uses viewBaseSelectedSegment rather than the
     * primary color, rounded by toDP(12).
     */
    private fun getCenterStripSelector(): StateListDrawable {
        val states = StateListDrawable()
        val unSelected = 12f.toDP(context)
        val selector = (CommonHelper.createShapeDrawable(GradientDrawable.RECTANGLE)).apply {
            cornerRadii = floatArrayOf(
                unSelected, unSelected, unSelected, unSelected,
                unSelected, unSelected, unSelected, unSelected
            )
            setColor(ContextCompat.getColor(context, R.color.viewBaseSelectedSegment))
        }
        // An unchecked middle tab is a square-cornered rectangle, so it joins its neighbors
        // without gaps in the rounding.
        val unSelector = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(
                ContextCompat.getColor(context, R.color.viewBaseUnSelectedSegment)
            )
        }
        states.addState(intArrayOf(android.R.attr.state_checked), selector)
        states.addState(intArrayOf(-android.R.attr.state_checked), unSelector)
        return states
    }

    /**
     * Fixed background for a tab that is alone. It is not state-based, so only its text color
     * changes when the tab is checked.
     */
    private fun getCorneredCenterTabBackground(): Drawable {
        val selected = 12f.toDP(context)

        return CommonHelper.createShapeDrawable(GradientDrawable.RECTANGLE).apply {
            cornerRadius = selected
            setColor(
                ContextCompat.getColor(context, R.color.viewBaseUnSelectedSegment)
            )
        }
    }

    /**
     * Rebuilds the tabs from scratch on every call. Example: ["A","B","C"] gives A with the left
     * selector, B with the center selector and C with the right selector, with ids 0, 1 and 2. Two
     * titles give a left tab and a right tab, with no center tab.
     */
    fun init(titles: Array<String>, onTabClicked: ((Int) -> Unit)) {
        tabClickListener = onTabClicked

        // The listener is removed before clearCheck and removeAllViews, so tearing down the old
        // tabs reports nothing to the old callback.
        binding.rgContainer.setOnCheckedChangeListener(null)
        binding.rgContainer.clearCheck()
        binding.rgContainer.removeAllViews()

        binding.rgContainer.apply {
            dividerDrawable = getSegmentDivider()
            background = getSegmentBackground()
        }

        // A single title takes this branch and gets the fully rounded fixed background instead of
        // a left/right selector.
        if (titles.size == 1) {
            val title = if (titles.lastIndex >= DEFAULT_INDEX) titles[DEFAULT_INDEX]
            else ""
            val currentView = createTabButton(context, DEFAULT_INDEX, title)
                .apply {
                    id = DEFAULT_INDEX
                    setTextColor(ContextCompat.getColor(context, R.color.fontPrimary))
                    background = getCorneredCenterTabBackground()
                    // This ColorStateList replaces the plain color set just above: white text when
                    // checked, fontPrimary when unchecked.
                    setTextColor(
                        ColorStateList(
                            arrayOf(intArrayOf(android.R.attr.state_checked),
                                    intArrayOf(-android.R.attr.state_checked)),
                            intArrayOf(
                                    ContextCompat.getColor(context, R.color.white),
                                    ContextCompat.getColor(context, R.color.fontPrimary)
                            )
                        )
                    )
                }

            // The listener is attached before the default tab is checked, so the group delivers
            // that first check to the new listener.
            setSegmentListener(onTabClicked)

            binding.rgContainer.addView(currentView)

            (binding.rgContainer.getChildAt(DEFAULT_INDEX) as RadioButton).apply {
                // The lone tab is checked at once, which turns its text white.
                isChecked = true
            }
        } else {
            // The id is set to the index, so the group's checked id matches the tab position and
            // selectTab can check tabs by index.
            titles.forEachIndexed { index, title ->
                createTabButton(context, index, title).apply {
                    id = index

                    // Index 0 always takes this branch first, so with two or more titles the last
                    // tab is never also treated as the first.
                    if (index == DEFAULT_INDEX) {
                        background = getLeftStripSelector()
                        setTextColor(
                            ColorStateList(
                                arrayOf(intArrayOf(android.R.attr.state_checked),
                                        intArrayOf(-android.R.attr.state_checked)),
                                intArrayOf(
                                        ContextCompat.getColor(context, R.color.white),
                                        ContextCompat.getColor(context, R.color.fontPrimary)
                                )
                            )
                        )
                        binding.rgContainer.addView(this)
                    } else if (index == titles.lastIndex) {
                        background = getRightStripSelector()
                        setTextColor(
                            ColorStateList(
                                arrayOf(intArrayOf(android.R.attr.state_checked),
                                        intArrayOf(-android.R.attr.state_checked)),
                                intArrayOf(
                                        ContextCompat.getColor(context, R.color.white),
                                        ContextCompat.getColor(context, R.color.fontPrimary)
                                )
                            )
                        )
                        binding.rgContainer.addView(this)
                    } else {
                        background = getCenterStripSelector()
                        setTextColor(
                            ColorStateList(
                                arrayOf(intArrayOf(android.R.attr.state_checked),
                                        intArrayOf(-android.R.attr.state_checked)),
                                intArrayOf(
                                        ContextCompat.getColor(context, R.color.white),
                                        ContextCompat.getColor(context, R.color.fontPrimary)
                                )
                            )
                        )
                        binding.rgContainer.addView(this)
                    }
                }
            }

            setSegmentListener(onTabClicked)

            (binding.rgContainer.getChildAt(DEFAULT_INDEX) as RadioButton).apply {
                // An empty titles array leaves no child at index 0, so this cast throws; init
                // therefore needs at least one title.
                isChecked = true
            }
        }
    }

    /**
     * Expects an index that init created. Checking by id works because each tab's id equals its
     * position.
     */
    fun selectTab(tabIndex: Int) {
        binding.rgContainer.check(tabIndex)
        // Calls the stored callback directly after check, in addition to whatever the group's
        // listener does with the same change.
        tabClickListener.invoke(tabIndex)
    }

    companion object {
        /**
         * Serves both as the id and as the position of the tab that init checks first.
         */
        const val DEFAULT_INDEX = 0
    }
}
