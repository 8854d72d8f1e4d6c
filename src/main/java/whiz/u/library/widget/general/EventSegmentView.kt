/*
 * Builds a segmented control of equal-width RadioButtons, one per title, inside a RadioGroup. Each
 * button is a rounded pill, primary-colored when checked and background-colored otherwise. Every
 * init call rebuilds all buttons from scratch. It gives each button its list position as its view
 * id and attaches an EventSegmentCheckedListener holding onItemChecked and that position. It then
 * checks the requested index. The binding is inflated into this view lazily on first use.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import unnamed.EventSegmentCheckedListener
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewEventSegmentBinding
import whiz.u.library.extension.toDP

class EventSegmentView: ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val bindingLazy: Lazy<ViewEventSegmentBinding> = lazy {
        ViewEventSegmentBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding: ViewEventSegmentBinding
        get() = bindingLazy.value

    fun init(
        titles: List<String>,
        index: Int = 0,
        onItemChecked: (index: Int) -> Unit
    ) {
        with (binding.rgSegment) {
            // Removing old buttons and the checked state lets init run again with a new list
            // without leftovers or duplicates.
            removeAllViews()
            clearCheck()

            titles.forEachIndexed { position, title ->
                addView(
                    RadioButton(context).apply {
                        // The id equals the position so that check(index) below can select a
                        // button by its index.
                        id = position
                        // Zero width plus weight 1 lets a horizontal group give each button an
                        // equal share, e.g. a third each for three titles.
                        layoutParams =
                            RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1f)
                        // Dropping the button drawable hides the radio circle, so only the
                        // background shows selection.
                        buttonDrawable = null
                        setPadding(8.toDP(context), 6.toDP(context), 8.toDP(context), 6.toDP(context))
                        background = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            val radius = 5f.toDP(context)
                            // Eight values, one x/y radius pair per corner, round all four corners
                            // equally.
                            cornerRadii = floatArrayOf(
                                radius, radius, radius, radius, radius, radius, radius, radius
                            )
                            setColor(AppColor.Primary(context).v500)

                            // This state list replaces the solid color set just above: primary
                            // when checked, the event background color when not.
                            setColor(ColorStateList(
                                arrayOf(
                                    intArrayOf(android.R.attr.state_checked),
                                    intArrayOf(-android.R.attr.state_checked)
                                ),
                                intArrayOf(
                                    AppColor.Primary(context).v500,
                                    ContextCompat.getColor(context, R.color.eventComponentBackground)
                                )
                            ))
                        }
                        typeface = USparkLibrary.boldTypeface
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        text = title
                        // The text starts at 16sp, then autosizing shrinks it in 1sp steps down to
                        // 12sp so the title fits on the single line.
                        textSize = 16f
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                            this, 12, 16, 1, TypedValue.COMPLEX_UNIT_SP
                        )
                        maxLines = 1
                    }.also {
                        // The text color comes from a color state list resource, so it can vary
                        // with the checked state as the background does.
                        it.setTextColor(ContextCompat.getColorStateList(it.context, R.color.selector_event_segment_text))
                        it.setOnCheckedChangeListener(EventSegmentCheckedListener(
                            onItemChecked = onItemChecked,
                            itemIndex = position)
                        )
                    }
                )
            }

            // Checking after every listener is attached makes the initial button's listener fire
            // as well. An index with no button, e.g. 3 with three titles, leaves all buttons
            // unchecked.
            check(index)
        }
    }
}
