package whiz.u.library.widget.general

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.RecyclerViewItemDecoration

/**
 * Each decoration pairs a view type with its own divider. An item of a listed type gets a gap of
 * its divider's height above it, and the divider is drawn between two adjacent items of that same
 * type.
 */
open class CustomDividerItemDecorationMultipleDecoration(
    private val decorations: List<RecyclerViewItemDecoration>
) : RecyclerView.ItemDecoration() {

    private fun decorationOf(view: View, parent: RecyclerView): RecyclerViewItemDecoration? {
        val type = parent.getChildViewHolder(view).itemViewType
        return decorations.firstOrNull { it.dividerViewType == type }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        decorationOf(view, parent)?.let { outRect.top = it.divider.intrinsicHeight }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        parent.children.zipWithNext().forEach { (view, next) ->
            val decoration = decorationOf(view, parent)
            if (decoration != null && decoration === decorationOf(next, parent)) {
                // The divider fills the gap reserved above the next item.
                val top = view.bottom + (view.layoutParams as RecyclerView.LayoutParams).bottomMargin
                decoration.divider.setBounds(left, top, right, top + decoration.divider.intrinsicHeight)
                decoration.divider.draw(c)
            }
        }
        c.restore()
    }
}
