/*
 * Renders one row of today's event list: a title and a colored status card, plus a divider that
 * the parent turns on for every row except the last. The binding inflates on first access and
 * attaches itself to this layout.
 */
package whiz.u.library.widget.today_event

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import whiz.u.library.databinding.ViewWidgetCurrentEventItemBinding

class TodayEventWidgetItemView : LinearLayout {

    constructor(
        context: Context,
    ) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    private val binding: ViewWidgetCurrentEventItemBinding by lazy {
        val view = ViewWidgetCurrentEventItemBinding.inflate(LayoutInflater.from(context), this, true)
        return@lazy view
    }

    fun init(
        title: String,
        statusColor: String,
    ) {
        binding.tvTitle.text = title
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as a
        // code without its leading #, so one bad color code fails the whole bind.
        binding.cvStatus.setCardBackgroundColor(Color.parseColor(statusColor))
    }

    fun showDivider() {
        // Only ever turns the divider on; nothing here hides it again.
        binding.tvDivider.setVisibility(View.VISIBLE)
    }
}
