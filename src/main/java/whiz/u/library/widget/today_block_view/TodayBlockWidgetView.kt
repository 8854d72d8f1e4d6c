/*
 * A card view that shows a title, an icon and a clickable arrow, with a caller-built list of child
 * views beneath them. `init` first fills the header and wires the arrow. It then asks
 * `onFilteringChildView` for a view at each index from 0 up to `amountOfChildView` and appends
 * every non-null result to `llContent`, with thin gray dividers between them. `llContent` is never
 * cleared here, so each call to `init` adds to the children already present.
 */
package whiz.u.library.widget.today_block_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewTodayBlockWidgetBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toDP

class TodayBlockWidgetView : ConstraintLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The layout is inflated with attach set to true, so on first access it becomes a child of
     * this view; `init` is what normally triggers it.
     */
    private val binding by lazy {
        ViewTodayBlockWidgetBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(
        title: String,
        iconUrlImage: String,
        amountOfChildView: Int,
        onFilteringChildView: (index: Int) -> View?,
        onArrowClicked: () -> Unit
    ) {
        binding.apply {
            tvTitle.text = title
            ivIcon.show(iconUrlImage)
            ivArrow.setOnClickListener {
                onArrowClicked.invoke()
            }
            var hasShownChild = false
            // If `amountOfChildView` is 0 or negative the range is empty, so the header is set but
            // `llContent` gains nothing.
            for (i in DEFAULT_VALUE until amountOfChildView) {
                // A null result skips that index without leaving a gap; with three indices where
                // index 1 returns null, the list becomes child 0, divider, child 2.
                val childView = onFilteringChildView.invoke(i)
                if (childView != null) {
                    // Divider between shown children, so none follows the last one
                    if (hasShownChild) {
                        llContent.addView(TextView(context).apply {
                            // The divider spans the full width, and its height is 0.5 converted by
                            // `toDP`, then truncated to whole pixels by `toInt`.
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, 0.5f.toDP(context).toInt()
                            ).apply {
                                // The top margin of 8, converted the same way, separates each
                                // divider from the child above it.
                                topMargin = 8f.toDP(context).toInt()
                            }
                            setBackgroundColor(AppColor.Accents.Gray().v400)
                        })
                    }
                    llContent.addView(childView)
                    hasShownChild = true
                }
            }
        }
    }
}
