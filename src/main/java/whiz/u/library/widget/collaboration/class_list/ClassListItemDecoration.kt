/*
 * Adds spacing around the cells of a two-column grid, choosing the sides by whether the child's
 * layout position is even (left column) or odd (right column).
 */
package whiz.u.library.widget.collaboration.class_list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.extension.toDP

class ClassListItemDecoration(
    private val context: Context,
    private val space: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        /**
         * Set spacing for RecyclerView column
         *
         * if you have 6 items (grid with 2 columns),
         *
         * these will be the results:
         *
         * [0, 1]
         * [2, 3]
         * [4, 5]
         */

        val spaceSize = space.toDP(context).toInt()
        // Outer edges get the full space and inner edges get half, so two neighbors together leave
        // one full gap. If spaceSize is 6, position 0 gets top 6, left 6, right 3 and bottom 6,
        // and position 3 gets left 3, right 6 and bottom 6. An odd spaceSize such as 5 gives
        // halves of 2.
        val position = parent.getChildLayoutPosition(view)

        if (position % 2 == 0) {
            // left item
            if (position == 0) {
                outRect.top = spaceSize
            }
            outRect.left = spaceSize
            outRect.right = spaceSize / 2
        } else {
            // right item
            if (position == 1) {
                outRect.top = spaceSize
            }
            outRect.left = spaceSize / 2
            outRect.right = spaceSize
        }
        outRect.bottom = spaceSize
    }

}
