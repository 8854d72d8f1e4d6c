/*
 * Reserves space above, and draws a horizontal divider for, RecyclerView items whose view type is
 * in a given list. getItemOffsets adds divider.intrinsicHeight on top of each matching item.
 * onDraw paints the divider just below a visible child when both it and the next visible child
 * match, so the line lands in the gap reserved above the second item. Items of other types get no
 * offset and no line.
 */
package whiz.u.library.widget.general

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class CustomDividerMultiItemDecoration(
    private val divider: Drawable,
    private val dividerViewType: List<Int>
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val type = parent.getChildViewHolder(view).itemViewType

        // indexOf != -1 serves as a membership test; an empty list gives no offsets at all.
        if (dividerViewType.indexOf(type) != -1) {
            outRect.top = divider.intrinsicHeight
        }
    }

    // Draws the divider only between two adjacent children whose view types both take a divider
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Saving and restoring leaves the canvas state unchanged for later drawing.
        c.save()

        val left = parent.paddingLeft
        // The divider spans the width between the parent's horizontal paddings.
        val right = parent.width - parent.paddingRight

        parent.children.forEachIndexed { index, view ->
            val currentType = parent.getChildViewHolder(view).itemViewType

            // The last attached child has no successor, so nothing is drawn below it; with child
            // types [A, A, B] and list [A], one line is drawn, between the first two.
            if (index+1 < parent.childCount) {
                val nextType = parent.getChildViewHolder(
                    parent.getChildAt(index + 1)
                ).itemViewType

                if (
                    dividerViewType.indexOf(currentType) != -1 &&
                    dividerViewType.indexOf(nextType) != -1
                ) {
                    // This uses the child's laid-out bottom plus its bottom margin, so translation
                    // during item animations is not followed.
                    val top = view.bottom + (view.layoutParams as RecyclerView.LayoutParams).bottomMargin
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
        }
        c.restore()
    }
}
