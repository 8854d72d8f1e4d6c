/*
 * Builds a row of radio buttons, one per short day name in a string array, and reports the index
 * of whichever button becomes checked. Each init call rebuilds the buttons, gives them
 * edge-specific backgrounds and margins, and then checks the requested index, which also sends
 * that index to the filter callback.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.databinding.ViewScheduleDayFilterStripBinding

internal class ScheduleDayStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val lazyBinding: Lazy<ViewScheduleDayFilterStripBinding> =
        lazy { ViewScheduleDayFilterStripBinding.inflate(LayoutInflater.from(context), this, true) }

    private val binding by lazyBinding

    fun init(
        position: Int = DEFAULT_INDEX,
        filter: ((dayIndex: Int) -> Unit) = {}
    ) {
        val options = context.resources.getStringArray(R.array.general_day_short)

        // Clearing the group first means a repeated init replaces the buttons instead of appending
        // a second set.
        binding.rgDayFilter.removeAllViews()
        repeat(options.size) { i ->
            val radioButton = RadioButton(context)
            // Each button's id equals its array index, so check(position) selects by index: with
            // five names the ids run 0 to 4, and check(3) selects the fourth.
            radioButton.id = i
            // A zero width with weight 1 gives every button an equal share of the row; the margins
            // are raw pixels.
            val params = RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f).apply {
                topMargin = 8
                bottomMargin = 8
            }

            radioButton.let {
                it.layoutParams = params
                it.buttonDrawable = null
                it.setPadding(6, 2, 6, 2)
                it.typeface = USparkLibrary.boldTypeface
                // Set the appropriate background for the first, middle, and last strips
                if (i == 0) {
                    val paramsLeft = RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f).apply {
                        topMargin = 8
                        bottomMargin = 8
                        leftMargin = 10
                    }
                    it.layoutParams = paramsLeft
                    it.setBackgroundResource(R.drawable.selector_strip_left_new)
                } else if (i == options.size - 1) {
                    val paramsRight = RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f).apply {
                        topMargin = 8
                        bottomMargin = 8
                        rightMargin = 10
                    }
                    it.layoutParams = paramsRight
                    it.setBackgroundResource(R.drawable.selector_strip_right_new)
                } else {
                    it.setBackgroundResource(R.drawable.selector_strip_new)
                }

                it.text = options[i]
                it.textSize = 12F
                it.textAlignment = View.TEXT_ALIGNMENT_CENTER
                it.setTextColor(ContextCompat.getColorStateList(it.context, R.color.schedule_strip_cell_text_selector))
                // Only a change to checked calls filter, so the button that becomes unchecked in
                // the same switch reports nothing.
                it.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) filter(i)
                }
            }
            binding.rgDayFilter.addView(radioButton)
        }

        binding.rgDayFilter.apply {
            // RadioGroup ignores check for an id it already holds, so clearing first lets re-init
            // with the same position check the new button and fire filter. A position matching no
            // id checks nothing and leaves filter uncalled.
            clearCheck()
            check(position)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
